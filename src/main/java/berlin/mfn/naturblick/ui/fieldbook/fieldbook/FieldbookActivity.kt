/*
 * Hosts the field book screens, passing its navigation graph to BaseActivity and setting up the
 * navigation views once created. Its FieldbookViewModel is held lazily, and FieldbookFragment
 * reads it through viewModelLazy, so the activity and the fragment share one instance.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.node.DrawBlockAction
import androidx.navigation.NavDeepLinkBuilder
import berlin.mfn.naturblick.MainActivity
import berlin.mfn.naturblick.ui.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The field book: the user's observations (FieldbookFragment). [refresh] syncs them with the
 * backend, unless the user was signed out: then it offers to sign in again.
 */
class FieldbookActivity : BaseActivity(R.navigation.fieldbook_navigation) {
    /**
     * The model is created on the first read of value and is tied to this activity.
     */
    val viewModelLazy = viewModels<FieldbookViewModel>()
    val refresh = DrawBlockAction(this, 21, viewModelLazy)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeNavigationViews()
    }

    private fun onSignedOut() {
        // The sign-in button starts a new task stack of MainActivity at the main graph's
        // nav_sign_in destination. Cancel only closes the dialog.
        MaterialAlertDialogBuilder(this, R.style.Naturblick_MaterialComponents_Dialog_Alert)
            .setMessage(R.string.signed_out_text)
            .setPositiveButton(R.string.go_to_login_screen) { _, _ ->
                NavDeepLinkBuilder(this).setComponentName(MainActivity::class.java).setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.nav_sign_in).createTaskStackBuilder().startActivities()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        fun onSignedOut(activity: FieldbookActivity) = activity.onSignedOut()
    }
}

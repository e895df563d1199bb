/*
 * Hosts the observation screens of one navigation graph and owns the ObservationViewModel that its
 * view and edit fragments both read through model. The start screen follows the observation_action
 * extra.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.node.DrawBlockAction
import androidx.core.content.IntentCompat
import androidx.work.JobListenableFutureLambda
import berlin.mfn.naturblick.ui.BaseActivity
import berlin.mfn.naturblick.ui.fieldbook.ObservationAction
import berlin.mfn.naturblick.ui.fieldbook.OpenObservation
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * An observation: created (opening its editor) or opened (showing it) by the extra
 * observation_action. Leaving saves it and tells the caller its id (create_observation_result).
 */
class ObservationActivity : BaseActivity(R.navigation.observation_navigation) {
    /**
     * Read from the intent on every access; the !! throws if the activity was started without
     * observation_action.
     */
    private val action: ObservationAction
        get() = IntentCompat.getParcelableExtra(intent, "observation_action", ObservationAction::class.java)!!

    val model: ObservationViewModel by viewModels { DrawBlockAction(action, 22, this).invoke2() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // OpenObservation starts on the read-only view; every other action starts in the editor.
        initializeNavigationViews(
            startDestinationId = if (action is OpenObservation) R.id.nav_observation_view else R.id.nav_observation_edit
        )
    }

    override fun onLeave(callback: (Boolean) -> Unit): Boolean {
        DrawBlockAction(this, 23, JobListenableFutureLambda(18, this)).invoke()
        // The callback is not invoked here.
        return false
    }
}

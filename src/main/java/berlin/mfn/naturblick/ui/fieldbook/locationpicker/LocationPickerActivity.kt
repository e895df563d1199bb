/*
 * Hosts the location picker navigation graph in an activity: the picker fragment returns the
 * chosen coordinates, while Up ends it with a cancelled result.
 */
package berlin.mfn.naturblick.ui.fieldbook.locationpicker

import android.app.Activity
import android.os.Bundle

import berlin.mfn.naturblick.ui.BaseActivity

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class LocationPickerActivity : BaseActivity(R.navigation.locationpicker_navigation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeNavigationViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving via Up tells the caller nothing was picked.
        setResult(Activity.RESULT_CANCELED)
        finish()
        // Returning true marks the Up event as handled.
        return true
    }
}

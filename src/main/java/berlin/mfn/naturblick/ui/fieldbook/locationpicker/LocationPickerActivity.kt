package berlin.mfn.naturblick.ui.fieldbook.locationpicker

import android.os.Bundle

import berlin.mfn.naturblick.ui.BaseActivity

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class LocationPickerActivity : BaseActivity(R.navigation.locationpicker_navigation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeNavigationViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Result code 0 is RESULT_CANCELED, so leaving via Up tells the caller nothing was picked.
        setResult(0)
        finish()
        return true
    }
}

/*
 * Hosts the fullscreen navigation graph through BaseActivity and sets up its navigation views
 * after the base onCreate has run.
 */
package berlin.mfn.naturblick.ui.fieldbook.fullscreen

import android.os.Bundle

import berlin.mfn.naturblick.ui.BaseActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class FullscreenActivity : BaseActivity(R.navigation.fullscreen_navigation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeNavigationViews()
    }

}

/*
 * Hosts the character navigation graph, building the default layout and its navigation when
 * created.
 */
package berlin.mfn.naturblick.ui.character

import android.os.Bundle
import berlin.mfn.naturblick.ui.BaseActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class CharacterActivity: BaseActivity(R.navigation.character_navigation) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeNavigationViews()
    }
}

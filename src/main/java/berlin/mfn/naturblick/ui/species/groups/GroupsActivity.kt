/*
 * Hosts the groups navigation graph and sets up the base activity's navigation views once base
 * creation has run.
 */
package berlin.mfn.naturblick.ui.species.groups

import android.os.Bundle

import berlin.mfn.naturblick.ui.BaseActivity

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class GroupsActivity : BaseActivity(R.navigation.groups_navigation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeNavigationViews()
    }
}

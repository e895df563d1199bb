package berlin.mfn.naturblick.ui.species.specieslist

import android.os.Bundle
import berlin.mfn.naturblick.ui.BaseActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The species list to pick a species from (PickSpecies): the intent's extras are the list's
 * arguments.
 */
class SpeciesListActivity : BaseActivity(R.navigation.species_list_navigation) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeNavigationViews()
    }
}

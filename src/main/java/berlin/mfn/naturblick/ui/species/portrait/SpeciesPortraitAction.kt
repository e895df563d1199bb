/*
 * Click handler for two portrait buttons, chosen by an integer code. Code 0 opens the URI from
 * getWikipediaUri with ACTION_VIEW. Any other value navigates to the fieldbook to create a manual
 * observation with the species id.
 */
package berlin.mfn.naturblick.ui.species.portrait

import android.content.Intent
import android.view.View

import androidx.navigation.fragment.findNavController

import berlin.mfn.naturblick.room.Species
import berlin.mfn.naturblick.ui.fieldbook.CreateManualObservation

class SpeciesPortraitAction(
    private val fragment: PortraitFragment,
    private val species: Species,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (action) {
            0 -> fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    species.getWikipediaUri()
                )
            )
            else -> fragment.findNavController().navigate(
                PortraitFragmentDirections.navPortraitToNavFieldbookObservation(
                    CreateManualObservation(
                        species.id
                    )
                )
            )
        }
    }
}

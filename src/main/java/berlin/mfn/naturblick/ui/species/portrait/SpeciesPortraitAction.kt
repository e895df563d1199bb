package berlin.mfn.naturblick.ui.species.portrait

import android.content.Intent
import android.view.View

import androidx.navigation.fragment.findNavController

import berlin.mfn.naturblick.room.Species

class SpeciesPortraitAction(
    private val fragment: PortraitFragment,
    private val species: Species,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        // 0 opens the species' Wikipedia page in another app. Every other value is to start a
        // manual fieldbook observation for this species, which comes with the observation screen.
        when (action) {
            0 -> fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    species.getWikipediaUri()
                )
            )
        }
    }
}

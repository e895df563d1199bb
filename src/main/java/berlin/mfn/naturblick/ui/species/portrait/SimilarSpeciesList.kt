/*
 * Each call to setSimilarSpecies rebuilds the children. It inflates one species card per entry,
 * binds the entry through mSimilar and stacks the cards vertically. Tapping a card navigates to
 * the portrait of that entry's species id.
 */
package berlin.mfn.naturblick.ui.species.portrait

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import berlin.mfn.naturblick.databinding.FragmentSpeciesCardBinding
import berlin.mfn.naturblick.room.FullSimilarSpecies
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The species that look like the portrait's, one card each with what tells them apart; a tap opens
 * the species' portrait.
 */
class SimilarSpeciesList(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    /**
     * Set after the attributes are read, so the cards stack vertically whatever the XML says.
     */
    init {
        orientation = VERTICAL
    }

    fun setSimilarSpecies(similarSpecies: List<FullSimilarSpecies>?) {
        // Clearing first makes each call replace the cards, not add to them. A null or empty list
        // leaves the view empty.
        removeAllViews()
        similarSpecies?.forEach { similar ->
            val card = DataBindingUtil.inflate<FragmentSpeciesCardBinding>(
                LayoutInflater.from(context), R.layout.fragment_species_card, this, false
            )
            card.mSimilar = similar
            card.speciesCardView.setSingleClickListener {
                // The controller is looked up from the tapped card's view.
                it.findNavController().navigate(
                    PortraitFragmentDirections.actionNavPortraitToNavPortrait(SpeciesId(similar.species.id))
                )
            }
            addView(card.root)
        }
    }
}

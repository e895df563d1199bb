/*
 * Shows the shared model read-only and turns taps into navigation to the editor, the species
 * portrait and the field book map. The fullscreen button is recomputed on every change of the
 * observation and its species.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.DrawBlockAction
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import berlin.mfn.naturblick.databinding.FragmentObservationViewBinding
import berlin.mfn.naturblick.ui.species.portrait.SpeciesId
import berlin.mfn.naturblick.utils.MediaType
import berlin.mfn.naturblick.utils.RemoteMedia
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * An observation as it is: its species (linking to the portrait), media (full screen), location,
 * individuals, behaviour and details; the edit button opens the editor, the location the map.
 */
class ObservationViewFragment : Fragment() {
    lateinit var binding: FragmentObservationViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The activity's model is shared with the editor, so edits made there appear here.
        val model = (requireActivity() as ObservationActivity).model
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_observation_view, container, false)
        binding.setModel(model)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.editButton.setSingleClickListener {
            findNavController().navigate(R.id.nav_observation_view_to_nav_observation_edit)
        }
        binding.speciesLink.setSingleClickListener {
            // Without a species id the tap does nothing.
            model.currentObservation.value.speciesIdState?.let {
                findNavController().navigate(NavFieldBookViewObservationToPortrait(SpeciesId(it)))
            }
        }
        binding.locationLink.root.setSingleClickListener {
            // The occurence id is wrapped in ParcelUuid so it can travel as a navigation argument.
            findNavController().navigate(NavFieldBookViewObservationToFieldBookMap(ParcelUuid(model.occurenceId)))
        }
        model.currentObservationAndSpecies.observe(viewLifecycleOwner) {
            // The current state is read directly; the observed value only triggers the refresh.
            val media = model.currentObservation.value.mediaState as? RemoteMedia
            // Only backend media of type JPG gets the button, so device-local media and sounds
            // hide it.
            binding.include.buttonFullscreen.visibility = if (media?.type == MediaType.JPG) View.VISIBLE else View.GONE
            binding.include.buttonFullscreen.setSingleClickListener { DrawBlockAction(this, 25, media).invoke() }
        }
        return binding.root
    }
}

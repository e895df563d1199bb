/*
 * Builds the home screen's buttons. Two start ObservationActivity with a create action as
 * observation_action; the other three open their activities with plain intents and no extras.
 */
package berlin.mfn.naturblick.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import berlin.mfn.naturblick.databinding.FragmentHomeBinding
import berlin.mfn.naturblick.ui.character.CharacterActivity
import berlin.mfn.naturblick.ui.fieldbook.CreateAudioObservation
import berlin.mfn.naturblick.ui.fieldbook.CreateImageObservation
import berlin.mfn.naturblick.ui.fieldbook.ObservationAction
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookActivity
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.species.groups.GroupsActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The home screen: five buttons, each starting one of the app's main jobs.
 */
class HomeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container only supplies layout parameters.
        val binding = DataBindingUtil.inflate<FragmentHomeBinding>(
            inflater, R.layout.fragment_home, container, false
        )
        // The image action makes the observation start as UNIDENTIFIED_IMAGE, so the editor opens
        // with changeSpecies.
        binding.photographAPlant.button.setOnClickListener { createObservation(CreateImageObservation) }
        // The audio action starts it as UNIDENTIFIED_AUDIO, so the editor opens sound cropping
        // first.
        binding.recordABird.button.setOnClickListener { createObservation(CreateAudioObservation) }
        // No result is expected back from this activity or the next two.
        binding.speciesPortraits.button.setOnClickListener {
            startActivity(Intent(requireContext(), GroupsActivity::class.java))
        }
        binding.selectCharacteristics.button.setOnClickListener {
            startActivity(Intent(requireContext(), CharacterActivity::class.java))
        }
        binding.fieldBook.button.setOnClickListener {
            startActivity(Intent(requireContext(), FieldbookActivity::class.java))
        }
        return binding.root
    }

    /** An observation of a photo or a sound: its screen starts with taking it. */
    private fun createObservation(action: ObservationAction) =
        startActivity(Intent(requireContext(), ObservationActivity::class.java).putExtra("observation_action", action))
}

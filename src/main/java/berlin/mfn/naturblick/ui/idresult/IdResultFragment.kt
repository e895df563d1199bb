/*
 * Shows the backend's ranked candidates for a photo or sound and turns the user's decision into
 * the activity's result before finishing it. The view model's results drive three visibility
 * states: null while loading, an empty list when there is nothing to show, and rows otherwise. A
 * tapped row calls back through model._agree, which is set here, into showSpecies. Choosing a
 * species in the dialog, choosing one through PickSpecies, and keeping the candidate unknown all
 * end in choose, which sets RESULT_OK. One SingleTrackPlayer lives from onCreate to onDestroy and
 * plays a species' sound inside the dialog.
 */
package berlin.mfn.naturblick.ui.idresult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.DrawBlockAction
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import berlin.mfn.naturblick.databinding.DialogSpeciesInfoBinding
import berlin.mfn.naturblick.databinding.FragmentIdResultBinding
import berlin.mfn.naturblick.room.Species
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.ui.species.PickSpecies
import berlin.mfn.naturblick.ui.species.PickSpeciesResult
import berlin.mfn.naturblick.ui.species.portrait.SpeciesId
import berlin.mfn.naturblick.utils.SingleTrackPlayer
import berlin.mfn.naturblick.utils.languageId
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.launch

/**
 * The species the backend finds in a photo or sound (argument id_species), best first. The user
 * agrees with one (after a look at it), picks another, keeps it unknown, crops again (leaves with
 * RESULT_CANCELED) or discards it (RESULT_FIRST_USER). What is chosen goes back as
 * identify_species_result.
 */
class IdResultFragment : Fragment() {
    /**
     * Lazy because the arguments can only be read once the fragment has them. The !! makes a
     * missing or wrongly typed id_species throw on first use.
     */
    private val species by lazy { BundleCompat.getParcelable(requireArguments(), "id_species", IdentifySpecies::class.java)!! }
    /**
     * The lambda runs only when the model is first created for this fragment. After that, the same
     * instance is reused across configuration changes.
     */
    private val model: IdResultViewModel by viewModels { DrawBlockAction(species, 27, this).invoke2() }
    /**
     * Created in onCreate and released in onDestroy, so it is tied to the fragment rather than to
     * its view.
     */
    private lateinit var audioPlayer: SingleTrackPlayer

    /**
     * Registered in a property initializer, which is early enough for the activity result API. A
     * null result changes nothing, so this screen stays open.
     */
    private val pickSpecies = registerForActivityResult(PickSpecies.INSTANCE) {
        (it as PickSpeciesResult?)?.let { result -> choose(result.speciesId) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioPlayer = SingleTrackPlayer(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentIdResultBinding>(inflater, R.layout.fragment_id_result, container, false)
        binding.setModel(model)
        // Set again each time the view is made, because the model can outlive this fragment
        // instance, for example after the activity is recreated.
        model._agree = { showSpecies(it) }
        // null shows only loading, an empty list shows only noResult, and a non-empty list shows
        // only result. For example, the emptyList() returned after a failed request shows
        // noResult.
        model.results.observe(viewLifecycleOwner) { results ->
            binding.loading.isVisible = results == null
            binding.result.isVisible = !results.isNullOrEmpty()
            binding.noResult.isVisible = results?.isEmpty() == true
            // orEmpty() clears the rows while results is still null.
            binding.idResultListLayout.setResults(results.orEmpty())
        }
        // A thumbnail-only identification has no photo left to crop again, so this button is
        // hidden for it.
        binding.imageCropAgain.isVisible = species !is IdentifySpeciesImageThumbnail
        binding.selectSpecies.setSingleClickListener { pickSpecies.launch(Unit) }
        binding.saveAsUnknown.setSingleClickListener { choose(null) }
        // No setResult is made here, so the default RESULT_CANCELED goes back to the caller.
        binding.imageCropAgain.setSingleClickListener { requireActivity().finish() }
        binding.discard.setSingleClickListener {
            requireActivity().setResult(Activity.RESULT_FIRST_USER)
            requireActivity().finish()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        audioPlayer.release()
    }

    /**
     * A speciesId of null stands for unknown. The identified thumbnail goes back in either case.
     */
    private fun choose(speciesId: Int?) {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra("identify_species_result", IdentifySpeciesResult(speciesId, species.thumbnail))
        )
        requireActivity().finish()
    }

    /** The species agreed with, its portrait and its sound, to choose it or see its portrait. */
    private fun showSpecies(species: Species) {
        // The root is null because setView on the dialog supplies the parent.
        val dialogBinding = DataBindingUtil.inflate<DialogSpeciesInfoBinding>(layoutInflater, R.layout.dialog_species_info, null, false)
        dialogBinding.setSpecies(species)
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(dialogBinding.root).show()
        // However the dialog closes, including through either button below, the sound stops.
        dialog.setOnDismissListener { audioPlayer.stop() }
        dialogBinding.buttonSelectSpecies.setSingleClickListener {
            dialog.dismiss()
            choose(species.id)
        }
        dialogBinding.buttonSpeciesPortrait.setSingleClickListener {
            dialog.dismiss()
            // The dialog is dismissed before navigating, so it does not stay over the portrait.
            findNavController().navigate(IdResultFragmentDirections.ActionNavIdResultToNavPortrait(SpeciesId(species.id)))
        }
        // Runs in the view's lifecycle scope, so the lookup is cancelled with the view.
        // setHasAudio(true) and the toggle are set only when the portrait in the current language
        // has an audio URL.
        viewLifecycleOwner.lifecycleScope.launch {
            StrapiDb.getDb(requireContext()).portraitDao().getFullPortrait(species.id, languageId())?.portrait?.audioUrl?.let { audioUrl ->
                dialogBinding.setHasAudio(true)
                dialogBinding.buttonToggleAudio.setOnClickListener {
                    // Toggles playback: a playing track is stopped; otherwise the portrait's sound
                    // is started from a URL built from audioUrl.
                    if (audioPlayer.player.isPlaying) audioPlayer.stop() else audioPlayer.start(Uri.parse("https://portal.example/$audioUrl"), null, null)
                }
            }
        }
    }
}

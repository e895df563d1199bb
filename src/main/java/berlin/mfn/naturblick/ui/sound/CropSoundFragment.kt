/*
 * Shows the sound's spectrogram once CropSoundViewModel has loaded it, lets the user move a window
 * over it and play that segment, and on confirm starts IdResultActivity on the segment. The model
 * keeps the segment in milliseconds, while the view works in fractions of the duration. The player
 * belongs to the fragment: it is created in onCreate, stopped in onStop and whenever the segment
 * or screen changes, and released in onDestroy.
 */
package berlin.mfn.naturblick.ui.sound

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import berlin.mfn.naturblick.databinding.FragmentCropSpectrogramBinding
import berlin.mfn.naturblick.ui.idresult.IdResultActivity
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesResult
import berlin.mfn.naturblick.utils.SingleTrackPlayer
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.launch

/**
 * The sound's spectrogram with a window to choose the segment to identify, which can be played.
 * Confirming opens the result screen on the segment; the species chosen there (or none) ends the
 * activity with the sound, discarding there ends it cancelled, coming back lets the segment be
 * chosen again.
 */
class CropSoundFragment : Fragment() {
    private val model: CropSoundViewModel by viewModels { CropSoundViewModelFactory(requireActivity().application) }
    private lateinit var player: SingleTrackPlayer

    /**
     * RESULT_FIRST_USER discards the sound and cancels. Any code other than the two handled leaves
     * the user here to choose the segment again.
     */
    private val idResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val identified = IntentCompat.getParcelableExtra(result.data!!, "identify_species_result", IdentifySpeciesResult::class.java)!!
                // The uploaded sound, not the local file, is handed back with the species id and
                // the thumbnail.
                val sound = CropAndIdentifySoundResult(identified.speciesId, model.soundView.value!!.remoteMedia, identified.thumbnail)
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("crop_and_identify_sound_result", sound))
                requireActivity().finish()
            }
            Activity.RESULT_FIRST_USER -> discard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        player = SingleTrackPlayer(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentCropSpectrogramBinding>(inflater, R.layout.fragment_crop_spectrogram, container, false)
        // Milliseconds are shown as seconds: a segment of 1500 to 4000 shows 1.5 and 4.0.
        val showSegment = {
            model.segment.let { binding.timeView.text = getString(R.string.segment_time, it.start / 1000f, it.end / 1000f) }
        }
        model.soundView.observe(viewLifecycleOwner) { sound ->
            binding.loading.visibility = View.GONE
            binding.cropSpectrogramView.spectrogram = sound.spectrogram
            // The model's load sets the duration before the sound view is posted, so it is known
            // here. For example, 1500 to 4000 of 10000 ms places the window at 0.15 to 0.4.
            model.segment.let { binding.cropSpectrogramView.setWindow(it.start.toFloat() / model.duration, it.end.toFloat() / model.duration) }
            showSegment()
            // Confirm stays disabled until the sound has loaded, since identify needs soundView.
            binding.buttonConfirm.isEnabled = true
        }
        model.error.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            requireActivity().finish()
        }
        // Once the window moves, the playing segment no longer matches, so playback stops before
        // the new bounds are stored.
        binding.cropSpectrogramView.onWindowChanged = { start, end ->
            player.stop()
            model.crop(start, end)
            showSegment()
        }
        binding.buttonTogglePlay.setSingleClickListener {
            if (player.player.isPlaying) {
                player.stop()
            } else {
                model.soundView.value?.let { player.start(it.uri, model.segment.start, model.segment.end) }
            }
        }
        binding.buttonConfirm.setSingleClickListener {
            player.stop()
            // identify is a suspend function that writes the thumbnail on the IO dispatcher, hence
            // the coroutine.
            lifecycleScope.launch {
                idResult.launch(Intent(requireContext(), IdResultActivity::class.java).putExtra("id_species", model.identify()))
            }
        }
        binding.buttonDelete.setSingleClickListener { discard() }
        return binding.root
    }

    private fun discard() {
        model.discard()
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    override fun onStop() {
        super.onStop()
        player.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}

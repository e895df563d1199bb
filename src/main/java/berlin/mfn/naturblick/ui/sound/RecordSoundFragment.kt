/*
 * Records from the microphone once the permission is granted, shows a seconds counter, and on stop
 * hands the file to the crop screen as a new sound. record sets the recorder, output stream and
 * media, so stop and onDestroyView rely on it having run. model._stopped tells onDestroyView
 * whether the file was handed on or must be deleted.
 */
package berlin.mfn.naturblick.ui.sound

import android.Manifest
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import berlin.mfn.naturblick.databinding.FragmentRecordSoundBinding
import berlin.mfn.naturblick.utils.CreatedMediaMeta
import berlin.mfn.naturblick.utils.LocalMedia
import berlin.mfn.naturblick.utils.MediaType
import berlin.mfn.naturblick.utils.PermissionChecker
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.File
import java.io.FileOutputStream
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Records a sound from the microphone (AAC in MP4) into the app's files, named by its media id,
 * counting the seconds; stopping hands it to the crop screen as a new sound.
 */
class RecordSoundFragment : Fragment() {
    private val model: RecordSoundViewModel by viewModels()

    /** Without the microphone nothing can be recorded: the activity ends. */
    private val microphone = PermissionChecker(
        Manifest.permission.RECORD_AUDIO,
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) model._start.invoke() else requireActivity().finish()
        }
    )

    private var recorder: MediaRecorder? = null
    private lateinit var output: FileOutputStream
    private lateinit var media: LocalMedia

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentRecordSoundBinding>(inflater, R.layout.fragment_record_sound, container, false)
        // The lambda is stored in the model so the permission callback, registered at
        // construction, can start recording into this view's binding. It is set before
        // requirePermission so it is already there when the answer arrives.
        model._start = { record(binding) }
        microphone.requirePermission(requireContext()) { record(binding) }
        binding.buttonStopRecording.setSingleClickListener { stop() }
        return binding.root
    }

    private fun record(binding: FragmentRecordSoundBinding) {
        val id = UUID.randomUUID()
        val file = File(requireContext().filesDir, "$id.${MediaType.MP4.extension}")
        media = LocalMedia(MediaType.MP4, id, CreatedMediaMeta(ZonedDateTime.now(), null), Uri.fromFile(file))
        output = FileOutputStream(file)
        @Suppress("DEPRECATION")
        recorder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(requireContext()) else MediaRecorder()).apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(44100)
            setAudioEncodingBitRate(128000)
            // The recorder writes through the stream's descriptor, so the stream must stay open
            // until the recording is stopped.
            setOutputFile(output.fd)
            prepare()
            start()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            var seconds = 0
            // Counts up until the view's lifecycle ends: it shows 0 first, then 1 after a second,
            // and so on.
            while (true) {
                binding.textViewCounter.text = getString(R.string.recording_seconds, seconds++)
                delay(1000)
            }
        }
    }

    private fun stop() {
        // There is nothing to stop when recording never started, for example while the permission
        // is still pending.
        val recorder = recorder ?: return
        recorder.stop()
        recorder.release()
        output.close()
        // This is set before navigating, because leaving this destination destroys the view, and
        // onDestroyView would otherwise delete the file just handed on.
        model._stopped = true
        findNavController().navigate(
            R.id.action_nav_record_sound_to_nav_crop_sound,
            bundleOf("media" to CropAndIdentifySoundRequest(media, null, null), "is_new" to true)
        )
    }

    /** A recording not stopped is dropped, its file with it. */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing without stop drops an unfinished recording, and its partial file is deleted.
        if (!model._stopped) recorder?.let {
            it.release()
            output.close()
            File(media.uri.path!!).delete()
        }
    }
}

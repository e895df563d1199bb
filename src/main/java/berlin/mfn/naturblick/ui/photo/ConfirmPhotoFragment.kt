/*
 * Gets a photo from the camera or the gallery, or takes one already given, and shows it in a
 * square crop view. On confirm it saves the crop and starts IdResultActivity on it. The photo
 * state lives in an ImageIdViewModel shared with the activity, so it outlasts recreation and the
 * round trip to the result screen. Leaving goes through the model, which deletes a camera photo
 * before the activity finishes.
 */
package berlin.mfn.naturblick.ui.photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.node.DrawBlockAction
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import berlin.mfn.naturblick.databinding.FragmentConfirmPhotoBinding
import berlin.mfn.naturblick.ui.idresult.IdResultActivity
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesResult
import berlin.mfn.naturblick.utils.setSingleClickListener
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * The photo (taken, picked from the gallery or given) cropped to a square around the organism;
 * confirmed, the crop is identified (IdResultActivity). What is chosen there ends the activity
 * with crop_and_identify_photo_result; coming back from there crops again.
 */
class ConfirmPhotoFragment : Fragment() {
    private val request by lazy {
        // The arguments must hold the request under this key, or this throws.
        BundleCompat.getParcelable(requireArguments(), "crop_and_identify_request", CropAndIdentifyPhotoRequest::class.java)!!
    }
    private val model: ImageIdViewModel by activityViewModels { DrawBlockAction(request, 10, this).invoke2() }

    /**
     * The launchers are registered as fields, while the fragment is being created, as the result
     * API requires.
     */
    private val takePicture = registerForActivityResult(TakePicture()) { taken -> if (taken) model.taken() else leave() }
    /**
     * A null uri means nothing was picked, which leaves the screen.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(model::picked) ?: leave() }
    private val identify = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val answer = IntentCompat.getParcelableExtra(result.data!!, "identify_species_result", IdentifySpeciesResult::class.java)!!
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("crop_and_identify_photo_result", model.result(answer)))
                requireActivity().finish()
            }
            // Any other result code, such as going back, does nothing, so the photo can be cropped
            // again.
            Activity.RESULT_FIRST_USER -> leave()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentConfirmPhotoBinding>(inflater, R.layout.fragment_confirm_photo, container, false)
        binding.cropImageView.setAspectRatio(1, 1)
        model.uri.observe(viewLifecycleOwner) { binding.cropImageView.setImageUriAsync(it) }
        // The camera or gallery opens only on first creation and only while no photo is set. A
        // media request already has its photo from the model's init, and a recreated screen keeps
        // the photo it had.
        if (savedInstanceState == null && model.media.value == null) {
            when (request) {
                is CropAndIdentifyNewPhotoRequest -> takePicture.launch(model.newPhoto())
                is CropAndIdentifyGalleryRequest -> pickImage.launch("image/*")
            }
        }
        binding.buttonConfirm.setSingleClickListener {
            val crop = binding.cropImageView
            // The crop box is passed with the whole image's rect so the model can store it as
            // fractions: for example, a left edge of 200 in a width of 1000 gives 0.2.
            identify.launch(
                Intent(requireContext(), IdResultActivity::class.java)
                    .putExtra("id_species", model.crop(crop.getCroppedImage()!!, crop.cropRect!!, crop.wholeImageRect!!))
            )
        }
        binding.buttonDelete.setSingleClickListener { leave() }
        return binding.root
    }

    private fun leave() = model.onLeave { requireActivity().finish() }
}

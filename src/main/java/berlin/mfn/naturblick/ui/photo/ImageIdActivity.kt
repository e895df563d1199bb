/*
 * Hosts the image-identification navigation graph: reads the crop-and-identify request from the
 * launching intent, builds the view model from it, and hands leave decisions to that view model.
 */
package berlin.mfn.naturblick.ui.photo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import berlin.mfn.naturblick.ui.BaseActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

class ImageIdActivity : BaseActivity(R.navigation.image_id_navigation) {

    lateinit var viewModel: ImageIdViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required; without it `!!` throws at launch.
        val request = IntentCompat.getParcelableExtra(
            intent,
            "crop_and_identify_request",
            CropAndIdentifyPhotoRequest::class.java
        )!!
        // Reading `.value` creates the view model now, so `viewModel` is set before `onLeave` can
        // use it.
        viewModel = viewModels<ImageIdViewModel> { createImageIdFactory(request) }.value
        initializeNavigationViews()
    }

    // Leaving is handled by the view model; the activity never consumes the back press itself.
    override fun onLeave(callback: (Boolean) -> Unit): Boolean {
        viewModel.onLeave(callback)
        return false
    }
}

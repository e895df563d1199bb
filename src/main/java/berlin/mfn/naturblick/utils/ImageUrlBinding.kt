package berlin.mfn.naturblick.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Shows the image at url cut to a circle, as species avatars are shown; a null url clears the view.
 */
@BindingAdapter("imageUrlThumbnail")
fun imageUrlThumbnailBinding(view: ImageView, url: String?) {
    Glide.with(view).load(url).circleCrop().into(view)
}

package berlin.mfn.naturblick.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import berlin.mfn.naturblick.backend.ThumbnailRequest
import com.bumptech.glide.Glide
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/**
 * Shows the image at url cut to a circle, as species avatars are shown; a null url clears the view.
 */
@BindingAdapter("imageUrlThumbnail")
fun imageUrlThumbnailBinding(view: ImageView, url: String?) {
    Glide.with(view).load(url).circleCrop().into(view)
}

/**
 * Shows an observation's thumbnail (or its fallback) cut to a circle, the placeholder while it
 * loads.
 */
@BindingAdapter("glideImageUrlThumbnail")
fun glideImageUrlThumbnailBinding(view: ImageView, request: ThumbnailRequest?) {
    Glide.with(view).load(request).placeholder(R.drawable.placeholder).circleCrop().into(view)
}

/**
 * Shows an observation's thumbnail (or its fallback) whole, the placeholder while it loads.
 */
@BindingAdapter("glideImageUrlThumbnailNoCrop")
fun glideImageUrlThumbnailNoCropBinding(view: ImageView, request: ThumbnailRequest?) {
    Glide.with(view).load(request).placeholder(R.drawable.placeholder).into(view)
}

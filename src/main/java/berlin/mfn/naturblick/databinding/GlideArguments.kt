package berlin.mfn.naturblick.databinding

import com.bumptech.glide.RequestBuilder

/** A quarter-size version of the image is shown until the image is loaded. */
fun <T> RequestBuilder<T>.thumbnail(): RequestBuilder<T> = thumbnail(clone().sizeMultiplier(0.25f))

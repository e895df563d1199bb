package berlin.mfn.naturblick.databinding

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

// R8 dropped the constant arguments of these Glide calls of the portrait bindings; here they are.

/** A quarter-size version of the image is shown until the image is loaded. */
fun <T> RequestBuilder<T>.thumbnail(): RequestBuilder<T> = thumbnail(clone().sizeMultiplier(0.25f))

/** Corners rounded by 16 px. */
fun RoundedCorners() = RoundedCorners(16)

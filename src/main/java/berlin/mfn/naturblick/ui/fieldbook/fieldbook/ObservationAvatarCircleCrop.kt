/*
 * A Glide request step that crops the loaded drawable to a circle, passed wherever a
 * request-builder function is expected.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

internal object ObservationAvatarCircleCrop :
    Function1<RequestBuilder<Drawable>, RequestBuilder<Drawable>> {
    override fun invoke(builder: RequestBuilder<Drawable>): RequestBuilder<Drawable> = builder.circleCrop()
}

package berlin.mfn.naturblick.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Fills the target with the image like a center crop, but with the cut placed so that the image's
 * focus (a fraction of the cropped side, from the left or top) lies as near the middle as the image
 * allows.
 */
class ObjectFit(private val focus: Float) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scale = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        val width = toTransform.width * scale
        val height = toTransform.height * scale
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(
            (outWidth / 2f - width * focus).coerceIn(outWidth - width, 0f),
            (outHeight / 2f - height * focus).coerceIn(outHeight - height, 0f)
        )
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("berlin.mfn.naturblick.utils.ObjectFit$focus".toByteArray())
    }

    override fun equals(other: Any?) = other is ObjectFit && other.focus == focus

    override fun hashCode() = focus.hashCode()
}

/*
 * A layout listener that runs once and scales an ImageView's image matrix so the drawable's width
 * matches the view's measured width. It uses the same factor on both axes, so the aspect ratio is
 * kept.
 */
package berlin.mfn.naturblick.utils;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class ImageUrlBindingKt$imageUrlHomeBackgroundBinding$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImageView $imageView;
    public final Drawable $imageResource;

    public ImageUrlBindingKt$imageUrlHomeBackgroundBinding$1(ImageView imageView, Drawable drawable) {
        this.$imageView = imageView;
        this.$imageResource = drawable;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ImageView imageView = this.$imageView;
        // The listener is removed first, so the matrix is set only on the first layout pass and
        // later layouts keep that scale.
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        float measuredWidth = imageView.getMeasuredWidth();
        // A width of 0 means the view has no measured size yet, and the image is left unscaled.
        if (measuredWidth > 0.0f) {
            // Scale the image so its width fills the view
            float scale = measuredWidth / this.$imageResource.getIntrinsicWidth();
            // Example: a view 1080 px wide and a drawable 540 px wide give a scale of 2 on both
            // axes; the matrix takes effect only when the view's scale type is MATRIX.
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            imageView.setImageMatrix(matrix);
        }
    }
}

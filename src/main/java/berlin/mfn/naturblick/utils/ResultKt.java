package berlin.mfn.naturblick.utils;

import android.widget.ImageView;

import berlin.mfn.naturblick.backend.ThumbnailRequest;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * The app's helpers under the name that R8 merged them into (the bindings and views call
 * ResultKt.*).
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static boolean isGerman() {
        return LanguageKt.isGerman();
    }

    public static void imageUrlThumbnailBinding(ImageView view, String url) {
        ImageUrlBindingKt.imageUrlThumbnailBinding(view, url);
    }

    public static void glideImageUrlThumbnailNoCropBinding(ImageView view, ThumbnailRequest request) {
        ImageUrlBindingKt.glideImageUrlThumbnailNoCropBinding(view, request);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}

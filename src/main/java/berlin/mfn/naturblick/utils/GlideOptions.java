/*
 * A RequestOptions subclass whose overrides call the superclass and cast the result back to
 * GlideOptions, so chained option calls keep this type. A few calls take a different path:
 * downsample goes through set with DownsampleStrategy.OPTION, transform(Transformation) calls the
 * two-argument transform with true, and lock sets the isLocked flag itself.
 */
package berlin.mfn.naturblick.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy$1;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy$None;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each cast below holds only if the superclass returns this object or a copy of it that is also a
 * GlideOptions.
 */
public final class GlideOptions extends RequestOptions {
    public final GlideOptions apply(BaseRequestOptions baseRequestOptions) {
        // apply merges the given options into this one, with the values set in the argument taking
        // precedence.
        return (GlideOptions) super.apply(baseRequestOptions);
    }

    /**
     * autoClone locks the options, and later changes then work on a copy instead of throwing.
     */
    public final BaseRequestOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    public final BaseRequestOptions clone() {
        return (GlideOptions) super.clone();
    }

    public final BaseRequestOptions decode(Class cls) {
        return (GlideOptions) super.decode(cls);
    }

    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy$1 diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    public final BaseRequestOptions downsample(DownsampleStrategy$None none) {
        // The strategy is stored under DownsampleStrategy.OPTION through set, so it gets the same
        // cast as any other option.
        return (GlideOptions) set(DownsampleStrategy.OPTION, none);
    }

    public final BaseRequestOptions error(int i) {
        return (GlideOptions) super.error(i);
    }

    public final BaseRequestOptions lock() {
        // Sets the flag directly and returns this same object; once options are locked, Glide
        // refuses further changes unless auto-clone is on.
        this.isLocked = true;
        return this;
    }

    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    public final BaseRequestOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    public final BaseRequestOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    public final BaseRequestOptions override(int i, int i2) {
        // The target width and height are in pixels.
        return (GlideOptions) super.override(i, i2);
    }

    public final BaseRequestOptions placeholder(int i) {
        return (GlideOptions) super.placeholder(i);
    }

    public final BaseRequestOptions priority() {
        return (GlideOptions) super.priority();
    }

    public final BaseRequestOptions set(Option option, Object obj) {
        return (GlideOptions) super.set(option, obj);
    }

    public final BaseRequestOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    /**
     * Glide accepts only multipliers from 0 to 1.
     */
    public final BaseRequestOptions sizeMultiplier(float f) {
        return (GlideOptions) super.sizeMultiplier(f);
    }

    public final BaseRequestOptions skipMemoryCache() {
        return (GlideOptions) super.skipMemoryCache();
    }

    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    public final BaseRequestOptions transform(Transformation transformation) {
        // true marks the transformation as required rather than optional.
        return (GlideOptions) transform(transformation, true);
    }

    public final BaseRequestOptions useAnimationPool() {
        return (GlideOptions) super.useAnimationPool();
    }

    public final BaseRequestOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    public final BaseRequestOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }
}

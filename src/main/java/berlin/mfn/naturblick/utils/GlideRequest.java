/*
 * A RequestBuilder subclass that mirrors GlideOptions for a single load: each override forwards to
 * RequestBuilder and casts the result back, so chains keep the GlideRequest type. GlideRequests
 * creates these through as(Class), passing the Glide instance, itself as the manager, the resource
 * class and the context. load(Object) and load(String) call loadGeneric directly, while the Uri
 * and Integer overloads go through the superclass.
 */
package berlin.mfn.naturblick.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy$1;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy$None;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * cls is the resource type the request decodes to, for example Drawable.class when the request
 * comes from asDrawable in GlideRequests.
 */
public final class GlideRequest extends RequestBuilder {
    public GlideRequest(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    public final RequestBuilder addListener(RequestListener requestListener) {
        // addListener adds to any listeners already set instead of replacing them.
        return (GlideRequest) super.addListener(requestListener);
    }

    public final RequestBuilder apply(BaseRequestOptions baseRequestOptions) {
        // Options applied here are merged into the options the builder already holds.
        return (GlideRequest) super.apply(baseRequestOptions);
    }

    public final BaseRequestOptions centerInside() {
        return (GlideRequest) super.centerInside();
    }

    public final BaseRequestOptions circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    public final RequestBuilder clone() {
        // The copy lets one configured builder be reused for several targets.
        return (GlideRequest) super.clone();
    }

    public final BaseRequestOptions decode(Class cls) {
        return (GlideRequest) super.decode(cls);
    }

    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy$1 diskCacheStrategy) {
        return (GlideRequest) super.diskCacheStrategy(diskCacheStrategy);
    }

    public final BaseRequestOptions downsample(DownsampleStrategy$None none) {
        // The strategy is stored under DownsampleStrategy.OPTION, as in GlideOptions.
        return (GlideRequest) set(DownsampleStrategy.OPTION, none);
    }

    public final BaseRequestOptions error(int i) {
        return (GlideRequest) super.error(i);
    }

    public final RequestBuilder load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    public final BaseRequestOptions lock() {
        // Sets the lock flag directly and returns this builder itself.
        this.isLocked = true;
        return this;
    }

    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    public final BaseRequestOptions override(int i, int i2) {
        return (GlideRequest) super.override(i, i2);
    }

    public final BaseRequestOptions placeholder(int i) {
        return (GlideRequest) super.placeholder(i);
    }

    public final BaseRequestOptions priority() {
        return (GlideRequest) super.priority();
    }

    public final BaseRequestOptions set(Option option, Object obj) {
        return (GlideRequest) super.set(option, obj);
    }

    public final BaseRequestOptions signature(Key key) {
        return (GlideRequest) super.signature(key);
    }

    public final BaseRequestOptions sizeMultiplier(float f) {
        return (GlideRequest) super.sizeMultiplier(f);
    }

    public final BaseRequestOptions skipMemoryCache() {
        return (GlideRequest) super.skipMemoryCache();
    }

    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    public final RequestBuilder thumbnail() {
        return (GlideRequest) super.thumbnail();
    }

    public final BaseRequestOptions transform(Transformation transformation) {
        // true marks the transformation as required rather than optional.
        return (GlideRequest) transform(transformation, true);
    }

    public final BaseRequestOptions useAnimationPool() {
        return (GlideRequest) super.useAnimationPool();
    }

    public final BaseRequestOptions error(Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    public final RequestBuilder load(Integer num) {
        // Glide treats the Integer as an Android resource id.
        return (GlideRequest) super.load(num);
    }

    public final BaseRequestOptions placeholder(Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    public final RequestBuilder load(Object obj) {
        // loadGeneric stores the model for the request; the Object overload skips the handling
        // that the superclass adds for typed models.
        return (GlideRequest) loadGeneric(obj);
    }

    public final BaseRequestOptions transform(Transformation[] transformationArr) {
        // The transformations are applied one after another, in array order.
        return (GlideRequest) super.transform(transformationArr);
    }

    public final RequestBuilder load(String str) {
        return (GlideRequest) loadGeneric(str);
    }
}

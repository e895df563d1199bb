/*
 * A RequestManager subclass that hands out GlideRequest builders instead of plain RequestBuilders
 * and keeps its default options as GlideOptions. GlideRequest objects are created in as(Class);
 * asDrawable calls it directly, and the superclass helpers for bitmaps, downloads and loads reach
 * it through the superclass, so their results can be cast back.
 */
package berlin.mfn.naturblick.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequests extends RequestManager {
    public final RequestBuilder as(Class cls) {
        return new GlideRequest(this.glide, this, cls, this.context);
    }

    public final RequestBuilder asBitmap() {
        // The cast holds because the superclass builds its request through as, which this class
        // overrides.
        return (GlideRequest) super.asBitmap();
    }

    public final RequestBuilder asDrawable() {
        return (GlideRequest) as(Drawable.class);
    }

    public final RequestBuilder download(GlideUrl glideUrl) {
        return (GlideRequest) super.download(glideUrl);
    }

    public final RequestBuilder downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }

    public final RequestBuilder load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    public final void setRequestOptions(RequestOptions requestOptions) {
        // Options that are not already GlideOptions are copied into a new GlideOptions with apply,
        // so later chained calls on the stored options return GlideOptions.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    public final RequestBuilder load(Integer num) {
        return (GlideRequest) super.load(num);
    }

    public final RequestBuilder load(Object obj) {
        return (GlideRequest) super.load(obj);
    }

    public final RequestBuilder load(String str) {
        return (GlideRequest) super.load(str);
    }

    /**
     * Glide passes in the lifecycle this manager follows to start and stop its requests.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }
}

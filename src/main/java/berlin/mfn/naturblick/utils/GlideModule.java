/*
 * Configures Glide for the app: it sets the size of the disk cache and registers loaders that turn
 * ThumbnailRequest and ImageWithSizes models into InputStreams. It also puts the MediaHosts loader
 * in place of the default loader for GlideUrl.
 */
package berlin.mfn.naturblick.utils;

import android.content.Context;

import berlin.mfn.naturblick.backend.ThumbnailRequest;
import berlin.mfn.naturblick.room.ImageWithSizes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.InputStream;


import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

public final class GlideModule extends AppGlideModule {
    @Override // retrofit2.Utils
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        Okio.checkNotNullParameter("context", context);
        // 1073741824 bytes is 2^30, that is 1 GiB, kept in the app's internal cache directory.
        glideBuilder.setDiskCache(new InternalCacheDiskCacheFactory(context, 1073741824));
    }

    @Override // retrofit2.Utils
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Okio.checkNotNullParameter("glide", glide);
        registry.append(ThumbnailRequest.class, InputStream.class, new ThumbnailLoader$Factory(context));
        // append adds these after Glide's built-in loaders; because GlideUrl's loader is then
        // replaced, the GlideUrl requests that ImageWithSizesLoader builds also go through the
        // MediaHosts loader.
        registry.append(ImageWithSizes.class, InputStream.class, new ImageWithSizesLoader.Factory());
        // URLs of the media hosts the code names are fetched from where the setting points.
        registry.replace(GlideUrl.class, InputStream.class, new MediaHosts.LoaderFactory());
    }
}

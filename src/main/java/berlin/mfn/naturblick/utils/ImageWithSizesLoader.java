/*
 * A Glide model loader that turns an ImageWithSizes into a request for one of its stored sizes.
 * buildLoadData sorts the sizes by width, picks one for the requested width, and builds a GlideUrl
 * from a fixed base plus that size's url. It then passes this to the GlideUrl loader that the
 * Factory took from Glide's registry, which fetches the bytes.
 */
package berlin.mfn.naturblick.utils;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import berlin.mfn.naturblick.room.ImageWithSizes;
import berlin.mfn.naturblick.room.PortraitImageSize;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;


public final class ImageWithSizesLoader implements ModelLoader {
    /**
     * This delegate does the actual fetching; this class only chooses the URL.
     */
    public final ModelLoader glideUrlLoader;

    public ImageWithSizesLoader(ModelLoader modelLoader) {
        this.glideUrlLoader = modelLoader;
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        // i is the target width and i2 the target height, in pixels.
        ImageWithSizes imageWithSizes = (ImageWithSizes) obj;
        Okio.checkNotNullParameter("model", imageWithSizes);
        Okio.checkNotNullParameter("options", options);
        // sortedWith returns a new list, so the order of imageWithSizes.sizes is left unchanged.
        List list = imageWithSizes.sizes;
        // Pick the smallest size wider than the requested width, falling back to the largest
        List sorted = CollectionsKt.sortedWith(list, (first, second) -> Integer.compare(((PortraitImageSize) first).width, ((PortraitImageSize) second).width));
        // Example: widths 200, 800 and 400 sort to 200, 400, 800; a target of 400 skips 400
        // because the test is strictly greater and picks 800, while a target of 1000 finds nothing
        // and falls back to 800.
        Iterator it = sorted.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((PortraitImageSize) obj).width > i) {
                break;
            }
        }
        PortraitImageSize portraitImageSize = (PortraitImageSize) obj;
        if (portraitImageSize == null) {
            // The fallback takes the widest size. An empty sizes list throws here.
            portraitImageSize = (PortraitImageSize) CollectionsKt.last(sorted);
        }
        // Only the width decides which size is used; the height is passed to the delegate
        // unchanged.
        return this.glideUrlLoader.buildLoadData(new GlideUrl("https://media-host.example/" + portraitImageSize.url), i, i2, options);
    }

    @Override // com.bumptech.glide.load.model.ModelLoader
    public final boolean handles(Object obj) {
        Okio.checkNotNullParameter("model", (ImageWithSizes) obj);
        // Any model passed in is accepted, so this loader is always used for ImageWithSizes.
        return true;
    }

    /**
     * Builds the loader around Glide's loader for URLs.
     */
    public static final class Factory implements ModelLoaderFactory<ImageWithSizes, InputStream> {
        @Override
        public ModelLoader<ImageWithSizes, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ImageWithSizesLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}

/*
 * Glide reaches this loader through the factory at the bottom, which always builds it on the
 * application context. buildLoadData keys each load on the request itself and hands the work to a
 * Fetcher. Fetcher.loadData blocks its thread while the thumbnail file is synced and opens that
 * file, or opens the resolved fallback URL when there is no file. cleanup closes whichever stream
 * was opened.
 */
package berlin.mfn.naturblick.utils

import android.content.Context
import berlin.mfn.naturblick.backend.ThumbnailRequest
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.runBlocking

/**
 * Glide's loader of a [ThumbnailRequest]: the media thumbnail (fetched from the backend once, by
 * MediaThumbnail.syncRemote), else the fallback image (a species image of the media hosts).
 */
class ThumbnailLoader(private val context: Context) : ModelLoader<ThumbnailRequest, InputStream> {
    /**
     * ObjectKey(model) makes Glide's cache rely on the request's equals and hashCode, so two equal
     * requests share one cached image.
     */
    override fun buildLoadData(model: ThumbnailRequest, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(context, model))

    override fun handles(model: ThumbnailRequest) = model.mediaThumbnail != null || model.fallback != null

    private class Fetcher(private val context: Context, private val request: ThumbnailRequest) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                val file = request.mediaThumbnail?.let { thumbnail ->
                    runCatching { runBlocking { thumbnail.syncRemote(context) } as File }.getOrNull()
                }
                // The stream is kept in the field so that cleanup can close it. If the thumbnail
                // fails and there is no fallback, the !! throws, and the catch reports the
                // failure.
                stream = file?.inputStream() ?: URL(MediaHosts.resolve(request.fallback!!.toString())).openStream()
                callback.onDataReady(stream)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            stream?.close()
        }

        override fun cancel() {}

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.REMOTE
    }
}

class `ThumbnailLoader$Factory`(private val context: Context) : ModelLoaderFactory<ThumbnailRequest, InputStream> {
    /**
     * Using the application context keeps the loader from holding on to an activity.
     */
    override fun build(multiFactory: MultiModelLoaderFactory) = ThumbnailLoader(context.applicationContext)

    override fun teardown() {}
}

package berlin.mfn.naturblick.utils

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import java.io.InputStream

/**
 * The media hosts that the code names (https://<name>.example/) are served from this machine: the
 * setting naturblick.media.url (a system property, by default http://localhost:8090/) says where,
 * each host's files under its name (stubs/MediaFileServer serves them).
 */
object MediaHosts {
    private val host = Regex("^https?://([^/]+\\.example)/")

    fun resolve(url: String): String =
        host.replace(url) { System.getProperty("naturblick.media.url", "http://localhost:8090/") + it.groupValues[1] + "/" }

    /**
     * Glide's loader of URLs, fetching from where [resolve] points.
     */
    class Loader : ModelLoader<GlideUrl, InputStream> {
        private val http = HttpGlideUrlLoader()

        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
            http.buildLoadData(GlideUrl(resolve(model.toStringUrl())), width, height, options)

        override fun handles(model: GlideUrl) = true
    }

    class LoaderFactory : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = Loader()

        override fun teardown() {}
    }
}

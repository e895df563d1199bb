/*
 * Runs as a suspending block for ObservationViewFragment: it resolves the remote media, then opens
 * FullscreenActivity or shows the error as a toast.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import android.content.Intent
import android.view.View
import android.widget.Toast
import berlin.mfn.naturblick.ui.fieldbook.fullscreen.FullscreenActivity
import berlin.mfn.naturblick.utils.Media
import berlin.mfn.naturblick.utils.RemoteMedia
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the observation's media from the backend, then shows it full screen; the progress ends
 * with the download.
 */
class ShowMediaFullscreen(
    private val media: Media,
    private val fragment: ObservationViewFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Taken before the suspending fetch and reused for both outcomes.
        val context = fragment.requireContext()
        (media as RemoteMedia).fetchUri(true, context).fold({
            // The media object itself travels as the media extra.
            fragment.startActivity(Intent(context, FullscreenActivity::class.java).putExtra("media", media))
        }, { Toast.makeText(context, it, Toast.LENGTH_LONG).show() })
        // Runs after either outcome, so the progress view hides on success and on failure.
        fragment.binding.include.progressDownloadMedia.visibility = View.GONE
    }
}

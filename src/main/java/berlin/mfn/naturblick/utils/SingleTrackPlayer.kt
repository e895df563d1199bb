package berlin.mfn.naturblick.utils

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/**
 * Plays one sound at a time: start replaces what plays. The optional start and end (in
 * milliseconds) play only that part of the sound.
 */
class SingleTrackPlayer(context: Context) {
    val player: ExoPlayer = ExoPlayer.Builder(context).build()

    fun start(uri: Uri, start: Int?, end: Int?) {
        val clipping = MediaItem.ClippingConfiguration.Builder()
        start?.let { clipping.setStartPositionMs(it.toLong()) }
        end?.let { clipping.setEndPositionMs(it.toLong()) }
        player.setMediaItem(
            MediaItem.Builder().setUri(MediaHosts.resolve(uri.toString()))
                .setClippingConfiguration(clipping.build()).build()
        )
        player.prepare()
        player.play()
    }

    fun stop() = player.stop()

    fun release() = player.release()
}

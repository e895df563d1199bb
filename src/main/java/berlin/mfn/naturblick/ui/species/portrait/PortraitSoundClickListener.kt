/*
 * Handles taps on the portrait sound button. It first logs a structured UI event carrying the
 * audio path and the species id as a number. It then toggles playback of that path on the
 * fragment's shared player.
 */
package berlin.mfn.naturblick.ui.species.portrait

import android.net.Uri
import android.view.View

import berlin.mfn.naturblick.NaturblickApplication
import berlin.mfn.naturblick.room.Species

import com.snowplowanalytics.snowplow.event.Structured

class PortraitSoundClickListener(
    private val fragment: PortraitFragment,
    private val url: String,
    private val species: Species,
) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.requireActivity().application as NaturblickApplication).tracker.track(
            Structured("UI", "playSpeciesPortraitSound").property(url).value(
                species.id.toDouble()
            )
        )
        val audioPlayer = fragment.audioPlayer
        // The stored audio path is appended to the portal base address to form the full URI.
        val uri = Uri.parse("https://portal.example/$url")
        // a second click stops the running playback
        if (audioPlayer.player.isPlaying) {
            audioPlayer.stop()
        } else {
            // Starts playback of the URI with both extra arguments null.
            audioPlayer.start(uri, null, null)
        }
    }

}

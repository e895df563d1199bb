/*
 * Tests sound identification in SoundIdActivity: recording from the home screen and cropping a
 * given sound again. A made-up tone is written into the recording file, and Robolectric is told
 * its length because it decodes no sound. The spectrogram is fetched from the backend and cropped
 * by simulated drags, and the chosen segment goes to IdResultActivity in milliseconds. The test
 * passes results back by hand, as in the photo test, and checks that the observation receives the
 * species id and the media.
 */
package berlin.mfn.naturblick.ui.sound

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.IntentCompat
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.idresult.IdResultActivity
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesResult
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesSound
import berlin.mfn.naturblick.utils.CreatedMediaMeta
import berlin.mfn.naturblick.utils.MediaType
import berlin.mfn.naturblick.utils.RemoteMedia
import berlin.mfn.naturblick.utils.download
import berlin.mfn.naturblick.utils.upload
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.File
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SoundIdTest {
    /** A tone of our own making, as the microphone would have recorded it. */
    private val tone = ByteArray(6400) { (100 * sin(it / 5.0)).toInt().toByte() }

    /** Robolectric decodes no sound: the device is told how long the file lasts. */
    private fun lasts(file: File, millis: Int) = ShadowMediaMetadataRetriever.addMetadata(
        DataSource.toDataSource(Screens.app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_DURATION, millis.toString()
    )

    /**
     * Builds SoundIdActivity straight from CropAndIdentifySound's intent for a request, skipping
     * the home and observation screens.
     */
    private fun start(request: CropAndIdentifySoundRequest): SoundIdActivity {
        Screens.prepare()
        val intent = CropAndIdentifySound.INSTANCE.createIntent(Screens.app, request)
        return Robolectric.buildActivity(SoundIdActivity::class.java, intent).setup().get()
    }

    /** Drags across the spectrogram from one fraction of its width to another. */
    private fun SpectrogramCropperView.drag(from: Float, to: Float) {
        // All three events share one time; x is the fraction times the view's width, y the middle
        // of its height.
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach { (action, x) ->
            dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * width, height / 2f, 0))
        }
    }

    /**
     * Taps confirm, then polls the started activities until one is IdResultActivity, discarding
     * the others, and returns that intent with its IdentifySpeciesSound.
     */
    private fun SoundIdActivity.confirmed(): Pair<Intent, IdentifySpeciesSound> {
        requireViewById<View>(R.id.button_confirm).tap()
        // The screens started before this one (from the home screen) are queued first.
        var started: Intent? = null
        await {
            started = shadowOf(this).nextStartedActivityForResult?.intent?.takeIf { it.component!!.className == IdResultActivity::class.java.name }
            started != null
        }
        val intent = started!!
        return intent to IntentCompat.getParcelableExtra(intent, "id_species", IdentifySpeciesSound::class.java)!!
    }

    @Test
    fun aRecordedSoundsSegmentIsIdentifiedAndTheSpeciesHandedBack() {
        // Both permissions are granted before the home screen starts.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = Screens.start()
        home.requireViewById<View>(R.id.record_a_bird).requireViewById<View>(R.id.button).tap()
        val observation = Robolectric.buildActivity(ObservationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Screens.idle()
        val soundId = shadowOf(observation).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(SoundIdActivity::class.java, soundId.intent).setup().get()
        // The recording is the only mp4 in filesDir; it is overwritten with the tone and declared
        // to last 8000 ms.
        val recording = Screens.app.filesDir.listFiles()!!.single { it.extension == "mp4" }
        recording.writeBytes(tone)
        lasts(recording, 8000)
        activity.requireViewById<View>(R.id.button_stopRecording).tap()
        val cropper = activity.requireViewById<SpectrogramCropperView>(R.id.crop_spectrogram_view)
        await { cropper.spectrogram != null }
        assertEquals(100, cropper.spectrogram!!.width)
        // The first drag moves the start from the left edge to a quarter, the second the end from
        // the right edge to 0.7.
        cropper.drag(0f, 0.25f)
        cropper.drag(1f, 0.7f)
        val (started, sound) = activity.confirmed()
        // Segment bounds are the cropper's fractions times 8000 ms, rounded; a start of 0.25 would
        // give 2000.
        assertEquals((cropper.start * 8000).roundToInt(), sound.segmStart)
        assertEquals((cropper.end * 8000).roundToInt(), sound.segmEnd)
        // The media id is the recording file's name.
        assertEquals(recording.nameWithoutExtension, sound.media.id.toString())
        // The uploaded bytes, downloaded again, must be exactly the tone.
        assertArrayEquals(tone, runBlocking { download(Screens.app, sound.media.id).bytes() })
        // A simulated result of species 3 is passed on by SoundIdActivity as a
        // CropAndIdentifySoundResult with its media and thumbnail.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("identify_species_result", IdentifySpeciesResult(3, sound.thumbnail)))
        assertEquals(
            CropAndIdentifySoundResult(3, sound.media, sound.thumbnail),
            CropAndIdentifySound.INSTANCE.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        )
        shadowOf(observation).receiveResult(soundId.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        await { observation.model.currentObservation.value.speciesIdState == 3 }
        assertEquals(sound.media, observation.model.currentObservation.value.mediaState)
    }

    @Test
    fun aGivenSoundStartsOnItsSegmentAndIsCroppedAgainAfterTheResultScreen() {
        Screens.prepare()
        // The sound is uploaded first, as an existing observation's media would be.
        val media = RemoteMedia(MediaType.MP4, UUID.randomUUID(), CreatedMediaMeta(ZonedDateTime.now(), null), null, null)
        runBlocking { upload(Screens.app, media.id, tone, MediaType.MP4) }
        lasts(media.file(Screens.app), 5000)
        // A segment of 1000–3000 ms in a 5000 ms sound opens as fractions 1000/5000 = 0.2 and
        // 3000/5000 = 0.6.
        val activity = start(CropAndIdentifySoundRequest(media, 1000, 3000))
        val cropper = activity.requireViewById<SpectrogramCropperView>(R.id.crop_spectrogram_view)
        await { cropper.spectrogram != null }
        assertEquals(0.2f, cropper.start)
        assertEquals(0.6f, cropper.end)
        // Moving the end to 0.8 gives 0.8 × 5000 = 4000 ms; the start stays 1000, and isNew is
        // false because the media was given.
        cropper.drag(0.6f, 0.8f)
        val (started, sound) = activity.confirmed()
        assertEquals(listOf(1000, 4000, false), listOf(sound.segmStart, sound.segmEnd, sound.isNew))
        // A cancelled result screen leaves SoundIdActivity open for another crop.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
    }
}

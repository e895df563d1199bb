/*
 * Opens IdResultActivity with an image or a thumbnail to identify and checks the shown candidates.
 * It also checks the result handed back when a species is chosen, when the image is kept as
 * unknown or when it is discarded, and, on a phone-sized screen, the layout and the sound played
 * for a species. The fields build the input from two files with made-up bytes. open waits until
 * the result list has rows, and answer reads the result parcel back from the activity's result
 * intent.
 */
package berlin.mfn.naturblick.ui.idresult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.IntentCompat
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.texts
import berlin.mfn.naturblick.utils.CreatedMediaMeta
import berlin.mfn.naturblick.utils.LocalMedia
import berlin.mfn.naturblick.utils.LocalMediaThumbnail
import berlin.mfn.naturblick.utils.MediaHosts
import berlin.mfn.naturblick.utils.MediaType
import berlin.mfn.naturblick.utils.SingleTrackPlayer
import berlin.mfn.naturblick.withText
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.File
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IdResultTest {
    /**
     * The file gets 64 bytes valued 0 to 63; the tests compare the thumbnail object handed back,
     * not the file's bytes.
     */
    private val thumbnail = LocalMediaThumbnail(UUID.randomUUID(), File(Screens.app.filesDir, "crop.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) })

    /** A photo taken and its crop, as the photo's identification hands them on. */
    private val photo = IdentifySpeciesImage(
        thumbnail, true, 0.25f, 0.25f, 0.5f,
        LocalMedia(MediaType.JPG, UUID.randomUUID(), CreatedMediaMeta(ZonedDateTime.now(), null), Uri.fromFile(File(Screens.app.filesDir, "photo.jpg").apply { writeBytes(ByteArray(256) { (it * 7).toByte() }) }))
    )

    private fun open(species: IdentifySpecies): IdResultActivity {
        Screens.prepare()
        val activity = Robolectric.buildActivity(IdResultActivity::class.java, Intent(Screens.app, IdResultActivity::class.java).putExtra("id_species", species)).setup().get()
        // The candidates arrive after setup, so the list's child count is awaited.
        Screens.waitFor { activity.requireViewById<IdResultListLayout>(R.id.id_result_list_layout).childCount > 0 }
        return activity
    }

    private fun IdResultActivity.answer() = IntentCompat.getParcelableExtra(shadowOf(this).resultIntent, "identify_species_result", IdentifySpeciesResult::class.java)

    @Test
    fun theBackendsCandidatesAreShownAndTheOneAgreedWithIsChosen() {
        val activity = open(photo)
        val rows = activity.requireViewById<IdResultListLayout>(R.id.id_result_list_layout)
        val best = texts(rows.getChildAt(0))
        // The first row's second text reads 50 %.
        assertEquals("50 %", best[1])
        rows.getChildAt(0).tap()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog opened from a row names that row's species.
        assertEquals(true, texts(dialog.window!!.decorView).contains(best[0]))
        dialog.window!!.decorView.withText("Choose this species").tap()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val chosen = activity.answer()!!
        assertEquals(thumbnail, chosen.thumbnail)
        // The returned species id resolves in the species database to the name shown in the first
        // row, and the thumbnail passed in comes back unchanged.
        assertEquals(best[0], runBlocking { StrapiDb.getDb(Screens.app).speciesDao().getSpecies(chosen.speciesId!!) }!!.nameWithFallback)
    }

    @Test
    fun keptAsUnknownItAnswersNoSpeciesAndDiscardedNothing() {
        val unknown = open(photo)
        unknown.requireViewById<View>(R.id.save_as_unknown).tap()
        // Saving as unknown answers with no species id and the same thumbnail.
        assertEquals(IdentifySpeciesResult(null, thumbnail), unknown.answer())

        // For the thumbnail-only input built with false, the crop-again action is not shown, and
        // discarding finishes with RESULT_FIRST_USER instead of RESULT_OK.
        val discarded = open(IdentifySpeciesImageThumbnail(thumbnail, false))
        assertFalse(discarded.requireViewById<View>(R.id.image_crop_again).isShown)
        discarded.requireViewById<View>(R.id.discard).tap()
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(discarded).resultCode)
        assertEquals(true, discarded.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun onAPhoneTheCropAndEveryActionShowAndTheSpeciesSoundComesFromThePortal() {
        val activity = open(photo)
        val image = activity.requireViewById<View>(R.id.image)
        val sheet = IntArray(2).also { activity.requireViewById<View>(R.id.bottom_sheet).getLocationOnScreen(it) }[1]
        val crop = IntArray(2).also { image.getLocationOnScreen(it) }[1]
        // The bottom sheet's top must lie more than half the image's height below the image's top,
        // so more than half of the crop stays visible above the sheet.
        assertTrue(image.isShown && sheet - crop > image.height / 2)
        for (action in listOf(R.id.select_species, R.id.save_as_unknown, R.id.image_crop_again, R.id.discard)) {
            val view = activity.requireViewById<View>(action)
            // Every action must be shown with a non-zero height, not just be present in the
            // layout.
            assertTrue(view.isShown && view.height > 0)
        }

        val rows = activity.requireViewById<IdResultListLayout>(R.id.id_result_list_layout)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Common blackbird") }.tap()
        ShadowDialog.getLatestDialog().window!!.decorView.requireViewById<View>(R.id.button_toggle_audio).tap()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()
        // The player is private to the fragment and is read through reflection. The expected
        // address goes through MediaHosts.resolve, as the app's own address does.
        val player = (IdResultFragment::class.java.getDeclaredField("audioPlayer").apply { isAccessible = true }.get(fragment) as SingleTrackPlayer).player
        assertEquals(MediaHosts.resolve("https://portal.example/audio/turdus_merula.wav"), player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}

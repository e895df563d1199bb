/*
 * Follows a plant photo from the home screen to the field book observation: the home button starts
 * ObservationActivity, which starts ImageIdActivity for a result, which starts IdResultActivity
 * with the cropped photo. Robolectric delivers no results between activities built separately, so
 * the test passes each activity's result by hand with receiveResult, innermost first. The camera
 * is simulated by writing a 400×200 green JPEG where the capture intent asks. The crop box, as
 * fractions of the photo, and the photo's URI are checked in the request and end up in the
 * observation with the chosen species.
 */
package berlin.mfn.naturblick.ui.photo

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import androidx.core.content.IntentCompat
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.texts
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.idresult.IdResultActivity
import berlin.mfn.naturblick.ui.idresult.IdResultListLayout
import berlin.mfn.naturblick.ui.idresult.IdentifySpeciesImage
import berlin.mfn.naturblick.utils.LocalMedia
import berlin.mfn.naturblick.withText
import com.canhub.cropper.CropImageView
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoIdTest {
    /** The device's largest texture, which the cropper asks the GPU for (Robolectric has none). */
    private fun gpu() = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096)

    @Test
    fun aPhotoTakenCroppedAndIdentifiedGivesTheObservationItsSpeciesAndPhoto() {
        // Must run before the cropper loads the photo.
        gpu()
        val home = Screens.start()
        // The location permission is granted before the observation screen is built.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        home.requireViewById<View>(R.id.photograph_a_plant).requireViewById<View>(R.id.button).tap()
        val observation = Robolectric.buildActivity(ObservationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Lets ObservationActivity start the photo screen for a result.
        Screens.idle()
        val photoId = shadowOf(observation).nextStartedActivityForResult
        val imageId = Robolectric.buildActivity(ImageIdActivity::class.java, photoId.intent).setup().get()

        // The camera writes its photo where it is asked to.
        val camera = shadowOf(imageId).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val uri = IntentCompat.getParcelableExtra(camera.intent, MediaStore.EXTRA_OUTPUT, android.net.Uri::class.java)!!
        Screens.app.contentResolver.openOutputStream(uri)!!.use {
            // The 400×200 size is what the crop box is divided by below.
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(imageId).receiveResult(camera.intent, Activity.RESULT_OK, null)
        val crop = imageId.requireViewById<CropImageView>(R.id.crop_image_view)
        // The cropper loads the photo asynchronously; confirming before both rects exist would
        // have no box to send.
        await { crop.wholeImageRect != null && crop.cropRect != null }
        imageId.requireViewById<View>(R.id.button_confirm).tap()

        // The crop box goes with the photo, as fractions of the photo.
        val identify = shadowOf(imageId).nextStartedActivityForResult
        val image = IntentCompat.getParcelableExtra(identify.intent, "id_species", IdentifySpeciesImage::class.java)!!
        val box = crop.cropRect!!
        // x and y are the box's left and top over the photo's width and height, e.g. a left of 100
        // px gives 100/400 = 0.25; size is the box's width over 400 only.
        assertEquals(box.left / 400f, image.x, 0.001f)
        assertEquals(box.top / 200f, image.y, 0.001f)
        assertEquals(box.width() / 400f, image.size, 0.001f)
        assertEquals(uri, (image.media as LocalMedia).uri)

        val result = Robolectric.buildActivity(IdResultActivity::class.java, identify.intent).setup().get()
        val rows = result.requireViewById<IdResultListLayout>(R.id.id_result_list_layout)
        Screens.waitFor { rows.childCount > 0 }
        // The first text of the top row is the best species' name, compared with the observation
        // at the end.
        val best = texts(rows.getChildAt(0))[0]
        rows.getChildAt(0).tap()
        // Tapping a row opens a dialog, and its "Choose this species" button sets
        // IdResultActivity's result.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("Choose this species").tap()
        // Results go back outward: the result screen's to the photo screen, then the photo
        // screen's to the observation.
        shadowOf(imageId).receiveResult(identify.intent, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        shadowOf(observation).receiveResult(photoId.intent, shadowOf(imageId).resultCode, shadowOf(imageId).resultIntent)

        await { texts(observation.requireViewById(R.id.species)).contains(best) }
        val update = observation.model.currentObservation.value
        assertEquals(uri, (update.mediaState as LocalMedia).uri)
        // The species id stored in the observation must name, in the species database, the same
        // species the top row showed.
        assertEquals(best, runBlocking { StrapiDb.getDb(Screens.app).speciesDao().getSpecies(update.speciesIdState!!) }!!.nameWithFallback)
    }
}

/*
 * Drives the field book screens in Robolectric. The path runs from the home screen's field book
 * button into FieldbookActivity, then to ObservationActivity and FullscreenActivity, and each test
 * checks the Compose list, the detail views and the operation queue of ObservationDb. Observations
 * are either queued straight into the database by saved, or created through the backend by
 * observationOfAnotherDevice, which also signs this device in. Each test gets a fresh database
 * handle from freshDatabase and, through openFieldbook, a device identifier of its own. No
 * activity starts by itself here: after each tap that opens a screen, the test builds the next
 * activity from the intent the previous one recorded.
 */
package berlin.mfn.naturblick.ui.fieldbook

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.backend.BackendApi
import berlin.mfn.naturblick.backend.CreateOperation
import berlin.mfn.naturblick.backend.ObsType
import berlin.mfn.naturblick.backend.ObservationDb
import berlin.mfn.naturblick.backend.PatchOperation
import berlin.mfn.naturblick.backend.PublicBackendApiService
import berlin.mfn.naturblick.backend.SyncInfo
import berlin.mfn.naturblick.backend.UploadMediaOperation
import berlin.mfn.naturblick.backend.UploadThumbnailMediaOperation
import berlin.mfn.naturblick.composeClick
import berlin.mfn.naturblick.composeLongClick
import berlin.mfn.naturblick.composeTexts
import berlin.mfn.naturblick.composeType
import berlin.mfn.naturblick.dialogClick
import berlin.mfn.naturblick.pullDown
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.texts
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookActivity
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation
import berlin.mfn.naturblick.ui.fieldbook.fullscreen.FullscreenActivity
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.ui.species.PickSpeciesResult
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FieldbookTest {
    /**
     * A getter rather than a stored value. The test instance is built before freshDatabase runs,
     * so a stored dao would keep pointing at the database handle from before INSTANCE was cleared.
     */
    private val dao get() = ObservationDb.getDb(Screens.app).operationDao()

    /** A device of its own: the stand-in keeps the observations of the devices that sync. */
    private fun ownDevice() = android.provider.Settings.Secure.putString(
        Screens.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "fieldbook-${UUID.randomUUID()}"
    )

    @Before
    fun freshDatabase() {
        // Clearing the cached instance means the next getDb call cannot hand back the handle a
        // previous test used.
        ObservationDb.INSTANCE = null
    }

    /**
     * Starts the home screen, sets the device identifier, taps the field book button and builds
     * FieldbookActivity from the intent that tap recorded.
     */
    private fun openFieldbook(): FieldbookActivity {
        val home = Screens.start()
        ownDevice()
        home.requireViewById<View>(R.id.field_book).requireViewById<View>(R.id.button).tap()
        return Robolectric.buildActivity(FieldbookActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call builds the next activity in
     * the order the given activity started them.
     */
    private fun started(activity: Activity) = Robolectric.buildActivity(ObservationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()

    private fun ObservationActivity.type(id: Int, text: String) {
        requireViewById<EditText>(id).setText(text)
        // Lets the main looper run the work the text change posted, so the next step sees the new
        // value.
        Screens.idle()
    }

    /** The listed observation of this species, opened and edited. */
    private fun FieldbookActivity.edit(species: String): ObservationActivity {
        // The list fills asynchronously, so the row is awaited before it is clicked; the detail
        // screen is also awaited before the edit button is tapped.
        await { species in composeTexts() }
        composeClick(species)
        val observation = started(this)
        await { species in texts(observation.window.decorView) }
        observation.requireViewById<View>(R.id.edit_button).tap()
        return observation
    }

    /** Observations of these species, as saved before. */
    private fun saved(vararg species: Int) = runBlocking {
        // Each species gets a fresh id with a create operation and a patch setting its species id,
        // so saved(1, 2, 3) queues six operations for three observations.
        species.forEach {
            val id = UUID.randomUUID()
            dao.insertOperation(CreateOperation(id, ObsType.MANUAL, ZonedDateTime.now(), "Ann", "4.3.4", "device-1"))
            dao.insertOperation(PatchOperation(id, speciesId = it))
        }
        // Runs once after all inserts, so every queued observation is in place before the field
        // book opens.
        dao.refreshObservations()
    }

    @Test
    fun aNewObservationIsListed() {
        val fieldbook = openFieldbook()
        fieldbook.composeClick("New observation")
        val edit = started(fieldbook)
        edit.requireViewById<View>(R.id.button_select_species).tap()
        // Answers the request the select-species tap started, as if the picker had returned
        // species id 1, which the list then shows as Common blackbird.
        shadowOf(edit).receiveResult(
            shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("selected_species", PickSpeciesResult(1))
        )
        edit.type(R.id.individuals, "3")
        edit.type(R.id.details_text, "In the park")
        edit.requireViewById<View>(R.id.save).tap()
        // Waiting for the editor to finish confirms the save closed it before the list is checked.
        await { edit.isFinishing }
        await { "Common blackbird" in fieldbook.composeTexts() }
        fieldbook.composeClick("Common blackbird")
        val view = started(fieldbook)
        await { texts(view.window.decorView).containsAll(listOf("Common blackbird", "3", "In the park")) }
    }

    @Test
    fun anEditIsShown() {
        saved(1)
        val fieldbook = openFieldbook()
        val observation = fieldbook.edit("Common blackbird")
        observation.type(R.id.details_text, "Singing on the roof")
        observation.requireViewById<View>(R.id.save).tap()
        // The save button disappears once the screen leaves edit mode, so both the new details
        // text and the missing button must hold together.
        await { "Singing on the roof" in texts(observation.window.decorView) && observation.findViewById<View>(R.id.save) == null }
    }

    @Test
    fun aSavedObservationsNewTimeIsListedAndQueued() {
        saved(1)
        val fieldbook = openFieldbook()
        val observation = fieldbook.edit("Common blackbird")
        observation.requireViewById<View>(R.id.datetime).tap()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.requireViewById<EditText>(R.id.edit_date_input).setText("2024-05-01")
        dialog.requireViewById<EditText>(R.id.edit_time_input).setText("07:30")
        // The expected time is built in whatever zone the spinner has preselected, so the check
        // does not depend on the device's default zone.
        val time = ZonedDateTime.of(2024, 5, 1, 7, 30, 0, 0, ZoneId.of(dialog.requireViewById<Spinner>(R.id.time_zone_spinner).selectedItem as String))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        observation.requireViewById<View>(R.id.save).tap()
        await { FieldbookObservation.FORMAT.format(time) in texts(observation.window.decorView) }
        // The patch queued by saved carries no created time, so exactly one entry remains after
        // mapNotNull, and it must equal the chosen time.
        assertEquals(listOf(time), runBlocking { dao.getOperations() }.mapNotNull { it.patch?.created })
        await { FieldbookObservation.FORMAT.format(time) in fieldbook.composeTexts() }
    }

    @Test
    fun anotherDevicesObservationEditedThenDeletedStaysDeleted() {
        val fieldbook = openFieldbook()
        val id = observationOfAnotherDevice()
        // Waits until the given condition holds and remembers the sync record, then pulls to
        // refresh and waits until that record changes, which marks one finished sync round.
        fun syncedWith(queued: () -> Boolean) {
            await(queued)
            val last = runBlocking { ObservationDb.getDb(Screens.app).syncDao().get() }
            fieldbook.pullDown()
            await { runBlocking { ObservationDb.getDb(Screens.app).syncDao().get() } != last }
            Screens.idle()
        }
        // The first round brings in the other device's observation.
        syncedWith { true }
        val observation = fieldbook.edit("Song thrush")
        observation.type(R.id.details_text, "Singing on the roof")
        observation.requireViewById<View>(R.id.save).tap()
        // The edit is synced only once it sits in the queue as a patch.
        syncedWith { runBlocking { dao.getOperations() }.any { it.patch != null } }
        await { "Song thrush" in fieldbook.composeTexts() }
        fieldbook.composeLongClick("Song thrush")
        fieldbook.composeClick("Delete")
        dialogClick("Delete")
        syncedWith { runBlocking { dao.getOperations() }.any { it.delete != null } }
        // A further round after the delete has been sent must not bring the observation back,
        // neither into the list nor into the database.
        syncedWith { true }
        assertFalse("Song thrush" in fieldbook.composeTexts())
        assertNull(runBlocking { dao.getObservation(id) })
    }

    @Test
    fun theListIsSearched() {
        saved(1, 2, 3)
        val fieldbook = openFieldbook()
        await { fieldbook.composeTexts().containsAll(listOf("Common blackbird", "Song thrush", "Great tit")) }
        // turdus is the genus of both thrushes and appears in neither shown name, so the search
        // matches on more than the displayed name.
        fieldbook.composeType("Search", "turdus")
        await { "Great tit" !in fieldbook.composeTexts() }
        // Only the three species names are compared, so other Compose texts such as the search
        // field and buttons do not affect the result.
        assertEquals(listOf("Common blackbird", "Song thrush"), fieldbook.composeTexts().filter { it in listOf("Common blackbird", "Song thrush", "Great tit") }.sorted())
    }

    @Test
    fun twoSelectedAreDeleted() {
        saved(1, 2, 3)
        val fieldbook = openFieldbook()
        await { fieldbook.composeTexts().containsAll(listOf("Common blackbird", "Song thrush", "Great tit")) }
        // The long click starts a selection and the next click adds to it, so one confirmed Delete
        // removes both and queues two delete operations.
        fieldbook.composeLongClick("Common blackbird")
        fieldbook.composeClick("Song thrush")
        fieldbook.composeClick("Delete")
        dialogClick("Delete")
        await { fieldbook.composeTexts().none { it == "Common blackbird" || it == "Song thrush" } }
        assert("Great tit" in fieldbook.composeTexts())
        assertEquals(2, runBlocking { dao.getOperations() }.count { it.delete != null })
    }

    /** An observation with a photo, made on another device of the account that this device signs in to. */
    private fun observationOfAnotherDevice(): UUID = runBlocking {
        val api = BackendApi.service
        val device = "device-${UUID.randomUUID()}"
        val email = "field-${UUID.randomUUID()}@example.org"
        api.signUp(email, "Secret123A", device)
        val token = api.signIn(email, "Secret123A").accessToken
        Settings.setSignedIn(Screens.app, email, token)
        // Three distinct random ids: the observation, its media and its thumbnail.
        val (id, media, thumbnail) = listOf(UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID())
        val photo = File("stubs/media/media-host.example/portrait/turdus_philomelos_400.png").readBytes()
        api.sync(
            PublicBackendApiService.bearer(token), SyncInfo(device, null),
            listOf(
                CreateOperation(id, ObsType.IMAGE, ZonedDateTime.now(), "Ann", "4.3.4", device),
                UploadMediaOperation(media, "photo.jpg", "image/jpeg", false, -1),
                UploadThumbnailMediaOperation(thumbnail, "thumbnail.jpg"),
                PatchOperation(id, speciesId = 2, mediaId = media, thumbnailId = thumbnail)
            ),
            listOf(media, thumbnail).map { MultipartBody.Part.createFormData(it.toString(), "$it.jpg", photo.toRequestBody()) }
        )
        // The observation id, which callers use to look the observation up after deleting it.
        id
    }

    @Test
    fun theSyncSendsTheQueueAndBringsTheObservationsOfTheAccount() {
        saved(3)
        val fieldbook = openFieldbook()
        observationOfAnotherDevice()
        await { "Great tit" in fieldbook.composeTexts() }
        fieldbook.pullDown()
        // An empty queue shows that the seeded Great tit was sent; Song thrush appearing shows
        // that the account's observations came back.
        await { "Song thrush" in fieldbook.composeTexts() && runBlocking { dao.getOperations() }.isEmpty() }
        assert("Great tit" in fieldbook.composeTexts())
        // A completed sync leaves a sync record behind.
        assertNotNull(runBlocking { ObservationDb.getDb(Screens.app).syncDao().get() })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun itsPhotoComesFromTheBackendAndIsShownFullScreen() {
        val fieldbook = openFieldbook()
        observationOfAnotherDevice()
        fieldbook.pullDown()
        await { "Song thrush" in fieldbook.composeTexts() }
        fieldbook.composeClick("Song thrush")
        val observation = started(fieldbook)
        val fullscreen = observation.requireViewById<View>(R.id.button_fullscreen)
        // The fullscreen button turns visible only some time after the screen opens, so it is
        // awaited before being tapped.
        await { fullscreen.visibility == View.VISIBLE }
        fullscreen.tap()
        await { shadowOf(observation).peekNextStartedActivity() != null }
        val shown = Robolectric.buildActivity(FullscreenActivity::class.java, shadowOf(observation).nextStartedActivity).setup().get()
        await { shown.requireViewById<ImageView>(R.id.species_image).drawable != null }
        assertFalse(shown.isFinishing)
    }
}

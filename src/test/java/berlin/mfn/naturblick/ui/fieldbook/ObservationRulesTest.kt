/*
 * Checks rules beneath the field book screens without driving them. It covers how an
 * ObservationUpdate turns into queue operations, which time zone an imported photo's date gets,
 * what a failed or successful sync does to the queue and its media file, and how a version 7
 * database is migrated. The tests share one random observation id and one fixed creation time in
 * Europe/Berlin.
 */
package berlin.mfn.naturblick.ui.fieldbook

import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.lifecycle.viewModelScope
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.backend.BackendApi
import berlin.mfn.naturblick.backend.Coordinates
import berlin.mfn.naturblick.backend.CreateOperation
import berlin.mfn.naturblick.backend.ObsType
import berlin.mfn.naturblick.backend.Observation
import berlin.mfn.naturblick.backend.ObservationDb
import berlin.mfn.naturblick.backend.ObservationDbSchema
import berlin.mfn.naturblick.backend.PatchOperation
import berlin.mfn.naturblick.backend.UploadMediaOperation
import berlin.mfn.naturblick.backend.syncObservations
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationUpdate
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel
import berlin.mfn.naturblick.ui.fieldbook.observation.emitMediaChanged
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.utils.ImportedMediaMeta
import berlin.mfn.naturblick.utils.LocalMedia
import berlin.mfn.naturblick.utils.MediaType
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObservationRulesTest {
    private val id = UUID.randomUUID()
    private val created = ZonedDateTime.of(2024, 5, 1, 7, 30, 0, 0, ZoneId.of("Europe/Berlin"))

    @Test
    fun anUpdateIsSavedByTheOperationsOfItsChanges() {
        // For a new observation, the created time goes into the create operation and the other set
        // fields go into one patch that follows it.
        val new = ObservationUpdate(speciesId = 1, individuals = 3, createdState = created)
        assertEquals(
            listOf(CreateOperation(id, ObsType.MANUAL, created, "Ann", "4.3.4", "d"), PatchOperation(id, speciesId = 1, individuals = 3)),
            new.toOperations(Screens.app, id, "Ann", "4.3.4", "d")
        )
        val stored = Observation(id, ObsType.MANUAL, created, newSpeciesId = 1, individuals = 3, details = "Singing")
        // Compared with the stored observation, only changed fields are patched: individuals is 3
        // in both, so the patch holds just the new details.
        val edited = ObservationUpdate(observation = stored, individuals = 3, details = "Feeding")
        assertTrue(edited.hasChanges())
        assertEquals(listOf(PatchOperation(id, details = "Feeding")), edited.toOperations(Screens.app, id, "Ann", "4.3.4", "d"))
        // speciesId 1 matches the stored newSpeciesId 1 and the details match too, so there is
        // nothing to patch and the operation list is empty.
        val unchanged = ObservationUpdate(observation = stored, speciesId = 1, details = "Singing")
        assertFalse(unchanged.hasChanges())
        assertEquals(emptyList<Any>(), unchanged.toOperations(Screens.app, id, "Ann", "4.3.4", "d"))
    }

    @Test
    fun anImportedPhotoIsDatedInTheTimeZoneOfItsPlace() {
        Screens.prepare()
        val model = ObservationViewModel(CreateImageObservation, Screens.app)
        val taken = LocalDateTime.of(2024, 5, 1, 7, 30)
        // Feeds one imported image with the taken time and the given coordinates through
        // emitMediaChanged, waits until the state holds that media, and returns the zone of the
        // resulting created time.
        fun zoneOf(coordinates: Coordinates): ZoneId? {
            val media = LocalMedia(MediaType.JPG, UUID.randomUUID(), ImportedMediaMeta(taken, coordinates), Uri.parse("content://media/1"))
            model.viewModelScope.launch { model.emitMediaChanged(media, null) }
            await { model.currentObservation.value.mediaState == media }
            return model.currentObservation.value.createdState?.zone
        }
        assertEquals(ZoneId.of("Europe/Berlin"), zoneOf(Coordinates(52.52, 13.40)))
        // A point in Berlin gets Europe/Berlin; this other point gets the system default zone.
        assertEquals(ZoneId.systemDefault(), zoneOf(Coordinates(-33.9, 18.4)))
    }

    @Test
    fun aFailedSyncLeavesTheQueueAndItsMedia() = runBlocking {
        Screens.prepare()
        // The device id is derived from this test's observation id.
        android.provider.Settings.Secure.putString(Screens.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "rules-$id")
        ObservationDb.INSTANCE = null
        val dao = ObservationDb.getDb(Screens.app).operationDao()
        // A three-byte local file that the upload operation names.
        val photo = File(Screens.app.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = UUID.randomUUID()
        dao.insertOperation(CreateOperation(id, ObsType.IMAGE, created, "Ann", "4.3.4", "device-1"))
        dao.insertOperation(UploadMediaOperation(media, photo.name, "image/jpeg", false, -1))
        dao.insertOperation(PatchOperation(id, mediaId = media))
        Settings.setSignedIn(Screens.app, "ann@example.org", "a-token-the-backend-does-not-know")
        // The backend does not accept this token, so the sync fails as signed out; the three
        // queued operations and the file both stay.
        assertTrue(syncObservations(Screens.app).fold({ false }, { it.isSignedOut }))
        assertEquals(3, dao.getOperations().size)
        assertTrue(photo.exists())

        Settings.signOut(Screens.app)
        // Signed out, the same sync succeeds. It empties the queue and deletes the local file, and
        // the backend then returns the three bytes under the media id.
        assertTrue(syncObservations(Screens.app).fold({ true }, { false }))
        assertEquals(0, dao.getOperations().size)
        assertFalse(photo.exists())
        assertEquals(byteArrayOf(1, 2, 3).toList(), BackendApi.service.download(media, "device-1", null).bytes().toList())
    }

    @Test
    fun aDatabaseOfVersion7KeepsItsQueueAndTakesAPatchsTime() = runBlocking {
        Screens.prepare()
        ObservationDb.INSTANCE = null
        SQLiteDatabase.openOrCreateDatabase(Screens.app.getDatabasePath("observations.db").apply { parentFile!!.mkdirs() }, null).use { db ->
            ObservationDbSchema.TABLES.forEach { (name, columns) -> db.execSQL("CREATE TABLE `$name` (${columns.replace("`created` TEXT, ", "")})") }
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table VALUES (42, '88c4e3aafee729e2857bf22d4ad360ed')")
            // One operation row, with rowid 1, to which the patch row below refers.
            db.execSQL("INSERT INTO operation (rowid) VALUES (1)")
            db.execSQL("INSERT INTO patch_operation (occurence_id, details, operation_id) VALUES (?, 'Singing', 1)", arrayOf(id.toString()))
            db.version = 7
        }
        val dao = ObservationDb.getDb(Screens.app).operationDao()
        dao.insertOperation(PatchOperation(id, created = created))
        // Operation ids are set to -1 before comparing, so only content and order count: the
        // migrated patch keeps its details and the new one keeps its time.
        assertEquals(listOf(PatchOperation(id, details = "Singing"), PatchOperation(id, created = created)), dao.getOperations().map { it.patch!!.copy(operationId = -1) })
    }
}

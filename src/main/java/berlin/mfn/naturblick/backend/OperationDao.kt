package berlin.mfn.naturblick.backend

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The queue of the user's changes (operations, sent to the backend in their order by the sync)
 * and the observations: those the backend sent with the queued changes applied.
 */
@Dao
interface OperationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertObservation(observation: Observation)

    @Insert
    suspend fun insertEntry(entry: ObservationOperationEntry): Long

    @Insert
    suspend fun insertPatch(operation: PatchOperation)

    @Insert
    suspend fun insertDelete(operation: DeleteOperation)

    @Insert
    suspend fun insertCreate(operation: CreateOperation)

    @Insert
    suspend fun insertUpload(operation: UploadMediaOperation)

    @Insert
    suspend fun insertUploadThumbnail(operation: UploadThumbnailMediaOperation)

    /** Queues the operation: a row of operation, whose id orders the queue, and one of its kind. */
    @Transaction
    suspend fun insertOperation(operation: ObservationOperation) {
        val id = insertEntry(ObservationOperationEntry(0))
        when (operation) {
            is CreateOperation -> insertCreate(operation.copy(operationId = id))
            is PatchOperation -> insertPatch(operation.copy(operationId = id))
            is DeleteOperation -> insertDelete(DeleteOperation(operation.occurenceId, id))
            is UploadMediaOperation -> insertUpload(
                UploadMediaOperation(operation.mediaId, operation.filename, operation.mime, operation.uploaded, id)
            )
            is UploadThumbnailMediaOperation -> insertUploadThumbnail(operation.copy(operationId = id))
        }
    }

    /** A media's thumbnail is uploaded once: a queued upload of it is replaced. */
    @Transaction
    suspend fun upsertThumbnail(operation: UploadThumbnailMediaOperation) {
        deleteThumbnailUpload(operation.mediaId)
        insertOperation(operation)
    }

    @Query("DELETE FROM operation WHERE rowid IN (SELECT operation_id FROM upload_thumbnail_media_operation WHERE media_id = :mediaId)")
    suspend fun deleteThumbnailUpload(mediaId: UUID)

    /** Queues one operation, in one transaction. */
    @Transaction
    suspend fun store(operation: ObservationOperation) = insertOperation(operation)

    @Transaction
    @Query("SELECT * FROM operation ORDER BY rowid")
    suspend fun getOperations(): List<ObservationOperationEntryWithOperation>

    /** Drops operations from the queue (with their rows of their kind). */
    @Query("DELETE FROM operation WHERE rowid IN (:ids)")
    suspend fun deleteOperations(ids: List<Long>)

    @Query("SELECT * FROM observation WHERE occurence_id = :occurenceId")
    suspend fun getObservation(occurenceId: UUID): Observation?

    /** The observations, the latest first; emits again when they change. */
    @Query("SELECT * FROM observation ORDER BY created DESC")
    fun getObservations(): Flow<List<Observation>>

    @Query("DELETE FROM observation")
    suspend fun deleteObservations()

    @Query("INSERT INTO observation SELECT * FROM backend_observation")
    suspend fun copyBackendObservations()

    @Query("DELETE FROM backend_observation")
    suspend fun deleteBackendObservations()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBackendObservation(observation: Observation)

    /** The observations are the backend's now: those it sent. */
    @Transaction
    suspend fun replaceBackendObservations(observations: List<Observation>) {
        deleteBackendObservations()
        observations.forEach { insertBackendObservation(it) }
    }

    /** The observations made anew: the backend's, with the queued operations applied in order. */
    @Transaction
    suspend fun refreshObservations() {
        deleteObservations()
        copyBackendObservations()
        getOperations().forEach { entry ->
            entry.create?.let {
                insertObservation(Observation(it.occurenceId, it.obsType, it.created))
            }
            entry.patch?.let { patch ->
                getObservation(patch.occurenceId)?.let { insertObservation(it.patched(patch)) }
            }
            entry.delete?.let { deleteObservation(it.occurenceId) }
        }
    }

    @Query("DELETE FROM observation WHERE occurence_id = :occurenceId")
    suspend fun deleteObservation(occurenceId: UUID)
}

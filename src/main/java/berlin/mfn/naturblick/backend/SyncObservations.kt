package berlin.mfn.naturblick.backend

import android.content.Context
import androidx.compose.ui.node.DrawBlockAction
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.utils.NetworkResult
import berlin.mfn.naturblick.utils.deviceId
import kotlinx.serialization.json.Json

/** A sync sends its files in chunks of about this many bytes (a larger file goes alone). */
private const val CHUNK_SIZE = 10 * 1024 * 1024

private val json = Json { ignoreUnknownKeys = true }

/**
 * Syncs the field book with the backend: sends the queued operations in their order, with the
 * media they upload, in chunks, and takes the observations the backend answers. A sent chunk's
 * operations leave the queue and its uploaded media files the device; what was not sent stays
 * queued for the next sync.
 */
suspend fun syncObservations(context: Context): NetworkResult<Unit> {
    val db = ObservationDb.getDb(context)
    val dao = db.operationDao()
    val chunks = dao.getOperations().fold(listOf(Chunk(emptyList(), emptyList(), 0))) { chunks, entry ->
        val last = chunks.last()
        fun add(chunk: Chunk) = entry.upload?.let { chunk.addFile(context, it, it.mediaId, it.filename, it.mime) }
            ?: entry.uploadThumbnail?.let { chunk.addFile(context, it, it.mediaId, it.filename, "image/jpeg") }
            ?: (entry.create ?: entry.patch ?: entry.delete)!!.let { chunk.copy(operations = chunk.operations + it) }
        val next = add(last)
        if (last.operations.isNotEmpty() && next.size > CHUNK_SIZE) chunks + add(Chunk(emptyList(), emptyList(), 0)) else chunks.dropLast(1) + next
    }
    return NetworkResult.catchNetworkAndServerErrors(context) {
        var syncId = db.syncDao().get()?.syncId
        for (chunk in chunks) {
            val response = BackendApi.service.sync(
                Settings.token(context)?.let(PublicBackendApiService::bearer),
                SyncInfo(deviceId(context.contentResolver), syncId),
                chunk.operations,
                chunk.parts
            )
            dao.deleteOperations(chunk.operations.map { it.operationId })
            DrawBlockAction(chunk, 18, context).invoke()
            syncId = response.syncId
            dao.replaceBackendObservations(response.data.map { json.decodeFromJsonElement(Observation.serializer(), it) })
        }
        dao.refreshObservations()
        db.syncDao().newSync(syncId)
    }
}

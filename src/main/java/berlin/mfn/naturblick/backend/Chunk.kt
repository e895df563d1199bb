/*
 * Collects the multipart file parts of one upload batch, with the observation operations they
 * belong to and their total byte size. Chunk is immutable, so callers must keep the value that
 * addFile returns.
 */
package berlin.mfn.naturblick.backend

import android.content.Context

import berlin.mfn.naturblick.utils.NetworkResult

import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal data class Chunk(
    val parts: List<MultipartBody.Part>,
    val operations: List<ObservationOperation>,
    val size: Int
) {

    fun addFile(context: Context, operation: ObservationOperation, id: UUID, filename: String, mime: String): Chunk {
        // The sentinel id has no local file, so nothing is added and the operation is not
        // recorded.
        if (id == BackendApi.EmptyMedia) return this

        // Reads the whole app-private file into memory inside NetworkResult.ioToFileException.
        val bytes = NetworkResult.ioToFileException {
            context.openFileInput(filename).use { it.readBytes() }
        }

        val part = MultipartBody.Part.createFormData(
            id.toString(),
            filename,
            bytes.toRequestBody(mime.toMediaTypeOrNull())
        )

        // Size grows by the file length, e.g. 1000 + a 500-byte file = 1500.
        return Chunk(
            parts = parts + part,
            operations = operations + operation,
            size = size + bytes.size
        )
    }
}

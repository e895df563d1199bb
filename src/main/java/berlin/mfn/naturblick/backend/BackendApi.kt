/*
 * Lazily creates the backend service from the shared Retrofit instance.
 */
package berlin.mfn.naturblick.backend

import java.util.UUID

object BackendApi {
    val service: BackendApiService by lazy {
        retrofit.create(BackendApiService::class.java)
    }

    /**
     * Sentinel media id that Chunk.addFile skips.
     */
    val EmptyMedia: UUID = UUID.fromString("273e0cc9-f2bd-4b78-a5ab-5206ff7ece33")
}

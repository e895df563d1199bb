/*
 * Describes an observation operation that uploads a media thumbnail; its serialized form holds
 * only the media UUID, while the filename and operation id stay local.
 */
package berlin.mfn.naturblick.backend

import berlin.mfn.naturblick.utils.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UploadThumbnailMediaOperation(
    @Serializable(with = UUIDSerializer::class)
    val mediaId: UUID,
    // Not to be serialized
    @Transient
    val filename: String = "",
    // Not to be serialized
    @Transient
    @JvmField
    val operationId: Long = -1,
) : ObservationOperation() {
    /**
     * Returns the transient field, so an instance built by deserialization reports the default of
     * -1.
     */
    override fun getOperationId() = operationId
}

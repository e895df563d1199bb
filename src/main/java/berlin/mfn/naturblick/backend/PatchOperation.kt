package berlin.mfn.naturblick.backend

import berlin.mfn.naturblick.utils.UUIDSerializer
import berlin.mfn.naturblick.utils.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Changes the fields of an observation that are not null here; null leaves a field as it is (and
 * is not sent).
 */
@Serializable
data class PatchOperation(
    @Serializable(with = UUIDSerializer::class)
    val occurenceId: UUID,
    val speciesId: Int? = null,
    val details: String? = null,
    val behavior: String? = null,
    val individuals: Int? = null,
    @Serializable(with = UUIDSerializer::class)
    val mediaId: UUID? = null,
    @Serializable(with = UUIDSerializer::class)
    val thumbnailId: UUID? = null,
    val segmStart: Int? = null,
    val segmEnd: Int? = null,
    val coords: Coordinates? = null,
    val localMediaId: String? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val created: ZonedDateTime? = null,
    // Not to be serialized
    @Transient
    @JvmField
    val operationId: Long = -1
) : ObservationOperation() {
    override fun getOperationId() = operationId
}

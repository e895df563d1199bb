package berlin.mfn.naturblick.backend

import berlin.mfn.naturblick.utils.UUIDSerializer
import berlin.mfn.naturblick.utils.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Creates an observation (the first operation of a new one): its kind, when it was made, and who
 * made it with which app on which device. The other fields come with a PatchOperation.
 */
@Serializable
data class CreateOperation(
    @Serializable(with = UUIDSerializer::class)
    val occurenceId: UUID,
    val obsType: ObsType,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val created: ZonedDateTime,
    val ccByName: String,
    val appVersion: String,
    val deviceIdentifier: String,
    // Not to be serialized
    @Transient
    @JvmField
    val operationId: Long = -1
) : ObservationOperation() {
    override fun getOperationId() = operationId
}

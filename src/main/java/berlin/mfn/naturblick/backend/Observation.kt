package berlin.mfn.naturblick.backend

import berlin.mfn.naturblick.utils.UUIDSerializer
import berlin.mfn.naturblick.utils.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An observation: a row of backend_observation as the backend sent it (its fields as its create
 * and patch operations gave them), and of observation with the queued operations applied.
 * [newSpeciesId] is the id of the species in the species database.
 */
@Serializable
data class Observation(
    @Serializable(with = UUIDSerializer::class)
    val occurenceId: UUID,
    val obsType: ObsType,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val created: ZonedDateTime,
    @SerialName("speciesId")
    val newSpeciesId: Long? = null,
    val individuals: Int? = null,
    val details: String? = null,
    val behavior: String? = null,
    @Serializable(with = UUIDSerializer::class)
    val mediaId: UUID? = null,
    @Serializable(with = UUIDSerializer::class)
    val thumbnailId: UUID? = null,
    val localMediaId: String? = null,
    val segmStart: Int? = null,
    val segmEnd: Int? = null,
    val coords: Coordinates? = null,
    val obsIdent: String? = null
) {
    /** The observation with the fields that the patch sets (those not null). */
    fun patched(patch: PatchOperation) = copy(
        created = patch.created ?: created,
        newSpeciesId = patch.speciesId?.toLong() ?: newSpeciesId,
        individuals = patch.individuals ?: individuals,
        details = patch.details ?: details,
        behavior = patch.behavior ?: behavior,
        mediaId = patch.mediaId ?: mediaId,
        thumbnailId = patch.thumbnailId ?: thumbnailId,
        localMediaId = patch.localMediaId ?: localMediaId,
        segmStart = patch.segmStart ?: segmStart,
        segmEnd = patch.segmEnd ?: segmEnd,
        coords = patch.coords ?: coords
    )
}

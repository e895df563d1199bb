package berlin.mfn.naturblick.ui.fieldbook.observation

import android.app.Application
import androidx.compose.ui.node.DrawBlockAction
import berlin.mfn.naturblick.backend.Coordinates
import berlin.mfn.naturblick.backend.CreateOperation
import berlin.mfn.naturblick.backend.ObsType
import berlin.mfn.naturblick.backend.Observation
import berlin.mfn.naturblick.backend.ObservationOperation
import berlin.mfn.naturblick.backend.PatchOperation
import berlin.mfn.naturblick.backend.UploadMediaOperation
import berlin.mfn.naturblick.backend.UploadThumbnailMediaOperation
import berlin.mfn.naturblick.utils.LocalMedia
import berlin.mfn.naturblick.utils.LocalMediaThumbnail
import berlin.mfn.naturblick.utils.Media
import berlin.mfn.naturblick.utils.MediaThumbnail
import berlin.mfn.naturblick.utils.RemoteMediaThumbnail
import java.io.File
import java.time.ZonedDateTime
import java.util.UUID

/**
 * An observation being edited: the stored [observation] (null for a new one) and the changes made
 * to it (each null while unchanged). An edit emits an update with only its change set; [merge]
 * folds it in. The xState values are the observation as it now is. [createdState] and [mediaState]
 * are the time and media as they now are; [dateTime] is the time the user set.
 */
data class ObservationUpdate(
    val observation: Observation? = null,
    val obsType: ObsType? = null,
    val speciesId: Int? = null,
    val dateTime: ZonedDateTime? = null,
    val createdState: ZonedDateTime? = null,
    val coordinates: Coordinates? = null,
    val individuals: Int? = null,
    val details: String? = null,
    val behavior: String? = null,
    val mediaState: Media? = null,
    val thumbnail: MediaThumbnail? = null
) {
    @JvmField
    val individualsState: Int? = individuals ?: observation?.individuals

    @JvmField
    val detailsState: String? = details ?: observation?.details

    @JvmField
    val behaviorState: String? = behavior ?: observation?.behavior

    @JvmField
    val coordinatesState: Coordinates? = coordinates ?: observation?.coords

    val speciesIdState: Int? = speciesId ?: observation?.newSpeciesId?.toInt()

    private val obsTypeOrManual: ObsType = obsType ?: observation?.obsType ?: ObsType.MANUAL

    val obsTypeState: ObservationType = ObservationType.of(obsTypeOrManual)

    val thumbnailState: MediaThumbnail? =
        thumbnail ?: observation?.thumbnailId?.let { RemoteMediaThumbnail(observation.obsIdent, it) }

    /** Media of the backend can be shown without the permission to read the device's media. */
    val mediaAvailableWithoutReadPermission: Boolean get() = mediaState !is LocalMedia

    fun merge(update: ObservationUpdate) = copy(
        obsType = update.obsType ?: obsType,
        speciesId = update.speciesId ?: speciesId,
        dateTime = update.dateTime ?: dateTime,
        createdState = update.dateTime ?: update.createdState ?: createdState,
        coordinates = update.coordinates ?: coordinates,
        individuals = update.individuals ?: individuals,
        details = update.details ?: details,
        behavior = update.behavior ?: behavior,
        mediaState = update.mediaState ?: mediaState,
        thumbnail = update.thumbnail ?: thumbnail
    )

    private fun <T> changed(value: T?, stored: T?) = value?.takeIf { it != stored }

    private fun patch(occurenceId: UUID) = PatchOperation(
        occurenceId,
        speciesId = changed(speciesId, observation?.newSpeciesId?.toInt()),
        details = changed(details, observation?.details),
        behavior = changed(behavior, observation?.behavior),
        individuals = changed(individuals, observation?.individuals),
        mediaId = changed(mediaState?.id, observation?.mediaId),
        thumbnailId = changed(thumbnail?.id, observation?.thumbnailId),
        coords = changed(coordinates, observation?.coords),
        created = observation?.let { changed(dateTime, it.created) }
    )

    /** Something is to be saved: a new observation, or a change to the stored one. */
    fun hasChanges() = observation == null || patch(observation.occurenceId) != PatchOperation(observation.occurenceId)

    /**
     * The operations that save the changes: a new observation is created; the changed fields are
     * patched; new media and thumbnails are copied into the app's files to be uploaded.
     */
    fun toOperations(
        app: Application,
        occurenceId: UUID,
        ccBy: String,
        appVersion: String,
        deviceId: String
    ): List<ObservationOperation> {
        val patch = patch(occurenceId)
        val media = (mediaState as? LocalMedia)?.takeIf { patch.mediaId != null }?.let { media ->
            val file = File(app.filesDir, "${media.id}.${media.type.extension}")
            app.contentResolver.openInputStream(media.uri)!!.use { DrawBlockAction(file, 17, it).invoke() }
            UploadMediaOperation(media.id, file.name, media.type.mime, false, -1)
        }
        val thumbnail = (thumbnail as? LocalMediaThumbnail)?.takeIf { patch.thumbnailId != null }?.let {
            UploadThumbnailMediaOperation(it.id, it.file.name)
        }
        return listOfNotNull(
            CreateOperation(occurenceId, obsTypeOrManual, createdState ?: ZonedDateTime.now(), ccBy, appVersion, deviceId)
                .takeIf { observation == null },
            patch.takeIf { it != PatchOperation(occurenceId) },
            media,
            thumbnail
        )
    }
}

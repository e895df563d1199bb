/*
 * Turns a picked or imported media item into an ObservationUpdate on editUpdates, so creation time
 * and coordinates follow the media's metadata. Created media keeps its own zoned time. Imported
 * media's local time is placed in the zone derived from its coordinates, or the system zone if
 * there are none. If it has no time, the current time is used. Without media, both time and
 * coordinates are null.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import android.app.Application

import berlin.mfn.naturblick.utils.CreatedMediaMeta
import berlin.mfn.naturblick.utils.ImportedMediaMeta
import berlin.mfn.naturblick.utils.Media
import berlin.mfn.naturblick.utils.MediaThumbnail

import java.time.ZoneId
import java.time.ZonedDateTime

suspend fun ObservationViewModel.emitMediaChanged(media: Media?, thumbnail: MediaThumbnail?) {
    val created =
        when (val meta = media?.meta) {
            is CreatedMediaMeta -> {
                meta.created
            }

            is ImportedMediaMeta -> {
                (meta.created?.atZone(
                    meta.coordinates?.getTimeZone(getApplication<Application>()) ?: ZoneId.systemDefault()
                )
                    ?: ZonedDateTime.now())
            }

            else -> null
        }

    editUpdates.emit(
        ObservationUpdate(
            createdState = created,
            mediaState = media,
            thumbnail = thumbnail,
            coordinates = when (val meta = media?.meta) {
                is CreatedMediaMeta -> {
                    meta.coordinates
                }

                is ImportedMediaMeta -> {
                    meta.coordinates
                }

                else -> null
            }
        )
    )
}

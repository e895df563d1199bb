/*
 * Picks which media an observation shows, based on the read-permission state. It passes that media
 * on as MediaData, together with the segment bounds and the audio-start callback.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import berlin.mfn.naturblick.backend.ObsType

import kotlinx.coroutines.flow.FlowCollector

private class MediaCollector(
    private val collector: FlowCollector<MediaData>,
    private val gotReadPermission: Boolean?,
    private val model: ObservationViewModel
) : FlowCollector<ObservationUpdate> {
    override suspend fun emit(value: ObservationUpdate) {
        val observation = value.observation
        // When permission is granted, a missing mediaState falls back to a legacy image, but only
        // for image observation types. When permission is refused, mediaState passes through
        // unchanged, even if it is null.
        val mediaState = when (gotReadPermission) {
            true ->
                value.mediaState
                    ?: when (value.obsTypeState) {
                        ObsType.IMAGE, ObsType.UNIDENTIFIED_IMAGE ->
                            model.createLegacyImage(observation?.obsIdent, observation?.localMediaId)

                        else -> null
                    }

            false -> value.mediaState
            null -> {
                // Permission not yet decided: ask for it unless the media is readable anyway
                if (!value.mediaAvailableWithoutReadPermission) {
                    // The safe call skips the request when no callback is set, and media stays
                    // null for this update either way.
                    model._requestReadPermission?.invoke()
                    null
                } else {
                    value.mediaState
                }
            }
        }
        collector.emit(
            MediaData(
                mediaState,
                gotReadPermission,
                model._startAudioOnPermissionResult,
                observation?.segmStart,
                observation?.segmEnd
            )
        )
    }
}

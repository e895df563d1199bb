/*
 * Picks the species identification path from the current observation's obsTypeState. IMAGE and
 * MOVIE go to onIdentifyImage with the media and thumbnail. SOUND and UNDECIDED go to
 * onIdentifySound with the stored segment start and end. NONE opens onPickSpecies. Any unset
 * callback makes run do nothing.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import berlin.mfn.naturblick.utils.Media

class ChangeSpeciesEffect(
    private val model: ObservationViewModel,
    private val media: Media?
) {
    suspend fun run() {
        val value = model.currentObservation.value
        when (value.obsTypeState) {
            ObservationType.IMAGE -> {
                model.onIdentifyImage?.invoke(media, value.thumbnailState)
            }

            ObservationType.UNDECIDED -> {
                // The sound paths are skipped entirely when media is null, while the image paths
                // still call onIdentifyImage with a null media.
                media?.let { media ->
                    model.onIdentifySound?.invoke(
                        media,
                        model.currentObservation.value.observation?.segmStart,
                        model.currentObservation.value.observation?.segmEnd
                    )
                }
            }

            ObservationType.SOUND -> {
                media?.let { media ->
                    model.onIdentifySound?.invoke(
                        media,
                        model.currentObservation.value.observation?.segmStart,
                        model.currentObservation.value.observation?.segmEnd
                    )
                }
            }

            ObservationType.MOVIE -> {
                model.onIdentifyImage?.invoke(media, value.thumbnailState)
            }

            ObservationType.NONE -> {
                model.onPickSpecies?.invoke()
            }
        }
    }
}

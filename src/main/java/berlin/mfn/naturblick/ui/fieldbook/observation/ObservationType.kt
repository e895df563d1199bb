package berlin.mfn.naturblick.ui.fieldbook.observation

import berlin.mfn.naturblick.backend.ObsType

/**
 * The kinds of observation as the species choice tells them apart: by a photo (identified or
 * not yet: MOVIE), by a sound (identified or not yet: UNDECIDED), or by hand (NONE).
 */
enum class ObservationType {
    IMAGE, UNDECIDED, SOUND, MOVIE, NONE;

    companion object {
        fun of(obsType: ObsType) = when (obsType) {
            ObsType.MANUAL -> NONE
            ObsType.AUDIO -> SOUND
            ObsType.IMAGE -> IMAGE
            ObsType.UNIDENTIFIED_IMAGE -> MOVIE
            ObsType.UNIDENTIFIED_AUDIO -> UNDECIDED
        }
    }
}

/*
 * Observation kinds, each serialized under the lowercase wire name given by its SerialName.
 */
package berlin.mfn.naturblick.backend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ObsType {
    @SerialName("manual")
    MANUAL,
    @SerialName("audio")
    AUDIO,
    @SerialName("image")
    IMAGE,
    @SerialName("unidentifiedimage")
    UNIDENTIFIED_IMAGE,
    @SerialName("unidentifiedaudio")
    UNIDENTIFIED_AUDIO,
}

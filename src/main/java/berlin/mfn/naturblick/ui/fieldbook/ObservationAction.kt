package berlin.mfn.naturblick.ui.fieldbook

import android.os.Parcel
import android.os.Parcelable
import berlin.mfn.naturblick.utils.`MediaType$Creator`
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * What the observation screen is opened for (navigation argument observation_action): to create
 * an observation, manually (optionally of a species), from a photo or from a sound, or to open an
 * existing one.
 */
sealed class ObservationAction : Parcelable {
    override fun describeContents() = 0
}

data class CreateManualObservation(val speciesId: Int?) : ObservationAction() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence int (0 = null) comes before the id.
        if (speciesId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(speciesId)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(1) as Parcelable.Creator<CreateManualObservation>
    }
}

@Parcelize
data object CreateImageObservation : ObservationAction()

@Parcelize
data object CreateAudioObservation : ObservationAction()

data class OpenObservation(val occurenceId: UUID) : ObservationAction() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(occurenceId)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(3) as Parcelable.Creator<OpenObservation>
    }
}

/**
 * The result of the observation screen (extra create_observation_result): the observation saved.
 */
data class CreateObservationResult(val occurenceId: UUID) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(occurenceId)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(2) as Parcelable.Creator<CreateObservationResult>
    }
}

package berlin.mfn.naturblick.ui.sound

import android.os.Parcel
import android.os.Parcelable
import berlin.mfn.naturblick.utils.Media
import berlin.mfn.naturblick.utils.`MediaType$Creator`

/**
 * What SoundIdActivity is started for (extra media): the sound [media] to crop and identify,
 * cropped before from [segmStart] to [segmEnd] (milliseconds), or none: a sound is to be recorded.
 */
data class CropAndIdentifySoundRequest(val media: Media?, val segmStart: Int?, val segmEnd: Int?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(media, flags)
        for (bound in listOf(segmStart, segmEnd)) {
            if (bound == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bound)
            }
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(13) as Parcelable.Creator<CropAndIdentifySoundRequest>
    }
}

package berlin.mfn.naturblick.ui.idresult

import android.os.Parcel
import android.os.Parcelable
import berlin.mfn.naturblick.utils.Media
import berlin.mfn.naturblick.utils.MediaThumbnail
import berlin.mfn.naturblick.utils.`MediaType$Creator`

/**
 * What the result screen (extra id_species) identifies: the [thumbnail] shown, and [isNew] when
 * its media was just taken or recorded (not yet an observation's).
 */
sealed class IdentifySpecies : Parcelable {
    abstract val thumbnail: MediaThumbnail
    abstract val isNew: Boolean

    override fun describeContents() = 0
}

/** The part of the photo [media] cropped into [thumbnail]: its box at [x], [y] of side [size], each a fraction of the photo's width or height. */
data class IdentifySpeciesImage(
    override val thumbnail: MediaThumbnail,
    override val isNew: Boolean,
    val x: Float,
    val y: Float,
    val size: Float,
    val media: Media
) : IdentifySpecies() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeFloat(size)
        parcel.writeParcelable(media, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(5) as Parcelable.Creator<IdentifySpeciesImage>
    }
}

/** A photo's thumbnail alone, its photo being gone. */
data class IdentifySpeciesImageThumbnail(override val thumbnail: MediaThumbnail, override val isNew: Boolean) : IdentifySpecies() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeInt(if (isNew) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(6) as Parcelable.Creator<IdentifySpeciesImageThumbnail>
    }
}

/** The segment from [segmStart] to [segmEnd] (milliseconds) of the sound [media], its spectrogram being [thumbnail]. */
data class IdentifySpeciesSound(
    override val thumbnail: MediaThumbnail,
    override val isNew: Boolean,
    val media: Media,
    val segmStart: Int,
    val segmEnd: Int
) : IdentifySpecies() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeParcelable(media, flags)
        parcel.writeInt(segmStart)
        parcel.writeInt(segmEnd)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(8) as Parcelable.Creator<IdentifySpeciesSound>
    }
}

/**
 * The answer of the result screen (extra identify_species_result): the species chosen, or none
 * (kept as unknown), with the thumbnail identified.
 */
data class IdentifySpeciesResult(val speciesId: Int?, val thumbnail: MediaThumbnail) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (speciesId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(speciesId)
        }
        parcel.writeParcelable(thumbnail, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = `MediaType$Creator`(7) as Parcelable.Creator<IdentifySpeciesResult>
    }
}

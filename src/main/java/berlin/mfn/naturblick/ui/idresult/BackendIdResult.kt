/*
 * Holds one scored candidate from the backend's identification; it can be deserialized with
 * kotlinx.serialization and passed between Android components in a Parcel.
 */
package berlin.mfn.naturblick.ui.idresult

import android.os.Parcel
import android.os.Parcelable
import berlin.mfn.naturblick.utils.`MediaType$Creator`
import kotlinx.serialization.Serializable

/**
 * One candidate of the backend's identification: the species id and its score.
 */
@Serializable
data class BackendIdResult(val score: Double, val id: Int) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes id before score, so CREATOR has to read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeDouble(score)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = `MediaType$Creator`(4) as Parcelable.Creator<BackendIdResult>
    }
}

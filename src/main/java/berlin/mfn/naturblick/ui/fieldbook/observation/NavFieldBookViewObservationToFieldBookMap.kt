/*
 * Describes the navigation action from an observation to the field book map, carrying an optional
 * occurrence id as its argument. The navigation component reads the action id and the arguments
 * Bundle. Equality, hash and text form depend only on that id.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import android.os.Bundle
import android.os.ParcelUuid
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

import java.io.Serializable

class NavFieldBookViewObservationToFieldBookMap(
    public val occurenceId: ParcelUuid?,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.nav_field_book_view_observation_to_field_book_map

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // ParcelUuid is Parcelable, so this first branch is taken, and a null id is stored as
            // a null parcelable under occurence_id.
            if (Parcelable::class.java.isAssignableFrom(ParcelUuid::class.java)) {
                result.putParcelable("occurence_id", this.occurenceId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ParcelUuid::class.java)) {
                result.putSerializable("occurence_id", this.occurenceId as Serializable?)
            }
            return result
        }

    /**
     * A null id hashes to 0.
     */
    public override fun hashCode(): Int = occurenceId?.hashCode() ?: 0

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavFieldBookViewObservationToFieldBookMap) return false

        if (occurenceId != other.occurenceId) return false

        return true
    }

    public override fun toString(): String =
        "NavFieldBookViewObservationToFieldBookMap(occurenceId=$occurenceId)"
}

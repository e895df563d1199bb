/*
 * Describes the navigation action from an observation to a species portrait, passing the species
 * id and an allow_selection flag that is fixed at false. Equality and hash combine both fields, so
 * two actions for the same species are equal.
 */
package berlin.mfn.naturblick.ui.fieldbook.observation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import berlin.mfn.naturblick.ui.species.portrait.SpeciesId

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

import java.io.Serializable

class NavFieldBookViewObservationToPortrait(
    public val speciesId: SpeciesId,
) : NavDirections {
    /**
     * Not a constructor parameter, so every instance sends false.
     */
    public val allowSelection: Boolean = false

    /**
     * Stored once at construction rather than read through a getter on each access.
     */
    public override val actionId: Int =
        R.id.nav_field_book_view_observation_to_portrait

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, and a SpeciesId that is neither makes
            // reading the arguments throw instead of building an incomplete Bundle.
            if (Parcelable::class.java.isAssignableFrom(SpeciesId::class.java)) {
                result.putParcelable("species_id", this.speciesId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SpeciesId::class.java)) {
                result.putSerializable("species_id", this.speciesId as Serializable?)
            } else {
                throw UnsupportedOperationException(SpeciesId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("allow_selection", this.allowSelection)
            return result
        }

    public override fun hashCode(): Int {
        var result = speciesId.hashCode()
        // Combines the two field hashes with the usual multiplier of 31.
        result = 31 * result + allowSelection.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavFieldBookViewObservationToPortrait) return false

        if (speciesId != other.speciesId) return false
        if (allowSelection != other.allowSelection) return false

        return true
    }

    public override fun toString(): String =
        "NavFieldBookViewObservationToPortrait(speciesId=$speciesId, allowSelection=$allowSelection)"
}

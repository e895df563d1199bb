/*
 * Provides the navigation action from the identification result to a species portrait. Its
 * arguments getter packs the species id and the selection flag into a new Bundle each time it is
 * read.
 */
package berlin.mfn.naturblick.ui.idresult

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import berlin.mfn.naturblick.ui.species.portrait.SpeciesId

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

import java.io.Serializable

class IdResultFragmentDirections private constructor() {
    data class ActionNavIdResultToNavPortrait(
        val speciesId: SpeciesId,
        val allowSelection: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_id_result_to_nav_portrait

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The branch follows SpeciesId's runtime class. A Parcelable type is stored with
                // putParcelable, and otherwise a Serializable one with putSerializable. A type
                // that is neither throws UnsupportedOperationException when arguments is read, not
                // when the action is built.
                if (Parcelable::class.java.isAssignableFrom(SpeciesId::class.java)) {
                    result.putParcelable("species_id", this.speciesId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SpeciesId::class.java)) {
                    result.putSerializable("species_id", this.speciesId as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${SpeciesId::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum.",
                    )
                }
                result.putBoolean("allow_selection", this.allowSelection)
                return result
            }
    }
}

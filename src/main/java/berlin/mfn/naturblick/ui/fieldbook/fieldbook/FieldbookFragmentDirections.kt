/*
 * Describes the two navigation actions that leave the field book list. One goes to the map and can
 * focus on a single occurrence. The other goes to the observation screen and carries an
 * ObservationAction. Each action pairs a resource action id with a Bundle that navigation hands to
 * the destination.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import android.os.Bundle
import android.os.ParcelUuid
import android.os.Parcelable
import androidx.navigation.NavDirections
import berlin.mfn.naturblick.ui.fieldbook.ObservationAction
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.Serializable

class FieldbookFragmentDirections private constructor() {
  data class NavFieldBookListToNavFieldBookMap(
      val occurenceId: ParcelUuid? = null
  ) : NavDirections {
    override val actionId: Int = R.id.nav_field_book_list_to_nav_field_book_map

    override val arguments: Bundle get() {
      val result = Bundle()
      // ParcelUuid is Parcelable, so this branch stores the id. A null occurenceId is stored as a
      // null value under the same key that FieldbookMapFragmentArgs.fromBundle reads, which gives
      // null back.
      if (Parcelable::class.java.isAssignableFrom(ParcelUuid::class.java)) {
        result.putParcelable("occurence_id", this.occurenceId as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ParcelUuid::class.java)) {
        result.putSerializable("occurence_id", this.occurenceId as Serializable?)
      }
      return result
    }
  }

  data class NavFieldBookListToNavFieldBookObservation(
      val observationAction: ObservationAction
  ) : NavDirections {
    override val actionId: Int =
        R.id.nav_field_book_list_to_nav_field_book_observation

    override val arguments: Bundle get() {
      val result = Bundle()
      // Unlike the map action, a type that is neither Parcelable nor Serializable throws here
      // instead of leaving the key out.
      if (Parcelable::class.java.isAssignableFrom(ObservationAction::class.java)) {
        result.putParcelable("observation_action", this.observationAction as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ObservationAction::class.java)) {
        result.putSerializable("observation_action", this.observationAction as Serializable)
      } else {
        throw UnsupportedOperationException("${ObservationAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}

/*
 * Builds the single navigation action from the field book map to the observation screen. It
 * carries an ObservationAction in the Bundle under "observation_action". Callers get the action
 * from the companion factory and then pass it to navigation.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbookmap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import berlin.mfn.naturblick.ui.fieldbook.ObservationAction
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.io.Serializable

class FieldbookMapFragmentDirections private constructor() {
  data class NavFieldBookMapToNavFieldBookObservation(
      val observationAction: ObservationAction
  ) : NavDirections {
    override val actionId: Int =
        R.id.nav_field_book_map_to_nav_field_book_observation

    /**
     * A getter, so every access builds a new Bundle. The Parcelable check runs before the
     * Serializable one, and a type that is neither throws UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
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

  companion object {
    fun navFieldBookMapToNavFieldBookObservation(observationAction: ObservationAction) =
        NavFieldBookMapToNavFieldBookObservation(observationAction)
  }
}

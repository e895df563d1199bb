/*
 * Defines the navigation actions that leave the portrait screen, each as NavDirections pairing an
 * action id with an argument bundle. The companion offers three factories: back to the groups
 * screen with no arguments, to another portrait with a species id and a selection flag, and to a
 * fieldbook observation with a manual-observation action. Each object argument is stored as
 * Parcelable or Serializable, depending on which interface its class implements at runtime.
 */
package berlin.mfn.naturblick.ui.species.portrait

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import berlin.mfn.naturblick.ui.fieldbook.CreateManualObservation
import berlin.mfn.naturblick.ui.fieldbook.ObservationAction

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

import java.io.Serializable

public class PortraitFragmentDirections private constructor() {
  private data class ActionNavPortraitToNavPortrait(
    public val speciesId: SpeciesId?,
    public val allowSelection: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_portrait_to_nav_portrait

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A species id class that implements neither interface is left out of the bundle without
        // error. A null id is stored as a null entry under "species_id".
        if (Parcelable::class.java.isAssignableFrom(SpeciesId::class.java)) {
          result.putParcelable("species_id", this.speciesId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SpeciesId::class.java)) {
          result.putSerializable("species_id", this.speciesId as Serializable?)
        }
        // Always written, defaulting to false when the caller gives no flag.
        result.putBoolean("allow_selection", this.allowSelection)
        return result
      }
  }

  private data class NavPortraitToNavFieldbookObservation(
    public val observationAction: ObservationAction,
  ) : NavDirections {
    public override val actionId: Int = R.id.nav_portrait_to_nav_fieldbook_observation

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ObservationAction::class.java)) {
          result.putParcelable("observation_action", this.observationAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ObservationAction::class.java)) {
          result.putSerializable("observation_action", this.observationAction as Serializable)
        } else {
          // Unlike the species id, an observation action of an unsupported type fails when the
          // bundle is built.
          throw UnsupportedOperationException(ObservationAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionNavPortraitToNavGroups(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_portrait_to_nav_groups)

    /**
     * allowSelection is optional and defaults to false.
     */
    public fun actionNavPortraitToNavPortrait(speciesId: SpeciesId?,
        allowSelection: Boolean = false): NavDirections =
        ActionNavPortraitToNavPortrait(speciesId, allowSelection)

    /**
     * Accepts only a CreateManualObservation, which is stored under the wider ObservationAction
     * type.
     */
    public fun navPortraitToNavFieldbookObservation(observationAction: CreateManualObservation):
        NavDirections = NavPortraitToNavFieldbookObservation(observationAction)
  }
}

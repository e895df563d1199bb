/*
 * Rebuilds the map destination's optional occurrence id from a Bundle written under the same
 * "occurence_id" key that the list's navigation action uses.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbookmap

import android.os.Bundle
import android.os.ParcelUuid
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class FieldbookMapFragmentArgs(
  val occurenceId: ParcelUuid? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FieldbookMapFragmentArgs {
      // The Bundle needs this class loader to unparcel the ParcelUuid when the value is read.
      bundle.setClassLoader(FieldbookMapFragmentArgs::class.java.classLoader)
      val __occurenceId : ParcelUuid?
      if (bundle.containsKey("occurence_id")) {
        if (Parcelable::class.java.isAssignableFrom(ParcelUuid::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelUuid::class.java)) {
          __occurenceId = bundle.get("occurence_id") as ParcelUuid?
        } else {
          throw UnsupportedOperationException(ParcelUuid::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __occurenceId = null
      }
      return FieldbookMapFragmentArgs(__occurenceId)
    }
  }
}

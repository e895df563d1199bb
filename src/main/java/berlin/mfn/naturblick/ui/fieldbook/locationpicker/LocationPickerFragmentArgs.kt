/*
 * Reads the picker's argument from its navigation bundle.
 */
package berlin.mfn.naturblick.ui.fieldbook.locationpicker

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import berlin.mfn.naturblick.backend.Coordinates

/** The picker's argument: the location the map starts on (locationpicker_navigation). */
data class LocationPickerFragmentArgs(val initialLocation: Coordinates? = null) : NavArgs {
    companion object {
        /**
         * Reads the key that PickLocation.createIntent writes. A missing entry gives a null
         * initial location.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LocationPickerFragmentArgs(
            BundleCompat.getParcelable(bundle, "initial_location", Coordinates::class.java)
        )
    }
}

package berlin.mfn.naturblick.ui.fieldbook.observation

import android.location.Location
import androidx.navigation.fragment.findNavController
import androidx.work.JobListenableFutureLambda

/**
 * The editor's callbacks: id 1 takes the device's location, id 2 ends the editor after a save
 * (back to the observation, or out of the screen for a new one).
 */
class ObservationEditCallback(private val fragment: ObservationEditFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (id) {
            1 -> {
                fragment.fetchingLocation.value = false
                (result as Location?)?.let { fragment.model.changeCoordinates(it.latitude, it.longitude) }
            }
            else -> if (!fragment.findNavController().popBackStack()) {
                JobListenableFutureLambda(18, fragment.requireActivity()).invoke(result)
            }
        }
    }
}

/** The location was not found (cancelled). */
class LocationCanceled(private val fragment: ObservationEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.fetchingLocation.value = false
    }
}

/** The location was not found (failed). */
class LocationFailed(private val fragment: ObservationEditFragment) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        fragment.fetchingLocation.value = false
    }
}

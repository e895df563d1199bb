package berlin.mfn.naturblick.utils;

import androidx.fragment.app.FragmentActivity;

import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditFragment$getLocation$2;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditFragment$getLocation$3;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditFragment$timeDialog$3;

/**
 * Source of a one-off current location. Results come back through separate completion,
 * cancellation and failure callbacks, not as a return value.
 */
public interface LocationProvider {
    void getCurrentLocation(FragmentActivity fragmentActivity, ObservationEditFragment$timeDialog$3 onComplete, ObservationEditFragment$getLocation$2 canceled, ObservationEditFragment$getLocation$3 onFailure);
}

/*
 * Contract for getting the current location once for an activity, with the outcome reported
 * through one of three callbacks: a result, a cancellation or a failure.
 */
package berlin.mfn.naturblick.utils;

import androidx.fragment.app.FragmentActivity;

import berlin.mfn.naturblick.ui.fieldbook.observation.LocationCanceled;
import berlin.mfn.naturblick.ui.fieldbook.observation.LocationFailed;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditCallback;

public interface LocationProvider {
    void getCurrentLocation(FragmentActivity fragmentActivity, ObservationEditCallback onComplete, LocationCanceled canceled, LocationFailed onFailure);
}

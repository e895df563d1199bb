/*
 * Implements LocationProvider on top of the fused location client by making one current-location
 * request per call. The request's task is sent to three callbacks: a successful fix goes to
 * onComplete, a cancelled task to canceled, and a failure's exception to onFailure.
 */
package berlin.mfn.naturblick.utils;

import androidx.fragment.app.FragmentActivity;

import berlin.mfn.naturblick.ui.fieldbook.observation.LocationCanceled;
import berlin.mfn.naturblick.ui.fieldbook.observation.LocationFailed;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.CancellationTokenSource;

public final class GoogleLocationProvider implements LocationProvider {
    public final FusedLocationProviderClient fusedLocationClient;

    public GoogleLocationProvider(FusedLocationProviderClient fusedLocationClient) {
        this.fusedLocationClient = fusedLocationClient;
    }

    public final void getCurrentLocation(FragmentActivity fragmentActivity, ObservationEditCallback onComplete, LocationCanceled canceled, LocationFailed onFailure) {
        // The token source is local and is not kept, so nothing in this class can cancel the
        // request.
        CancellationTokenSource cancellationToken = new CancellationTokenSource();
        // 100 requests a high-accuracy fix
        Task currentLocation = this.fusedLocationClient.getCurrentLocation(100, cancellationToken.getToken());
        Okio.checkNotNullExpressionValue("getCurrentLocation(...)", currentLocation);
        // Bound to the activity, this listener is removed when the activity stops; it forwards
        // only successful results, and the result can be null when no location is available.
        currentLocation.addOnCompleteListener(fragmentActivity, task -> { if (task.isSuccessful()) onComplete.invoke(task.getResult()); });
        // The cancel and failure listeners are not tied to the activity, so they can still run
        // after it stops.
        currentLocation.addOnCanceledListener(new GoogleLocationProvider$$ExternalSyntheticLambda0(canceled));
        currentLocation.addOnFailureListener(onFailure::invoke);
    }
}

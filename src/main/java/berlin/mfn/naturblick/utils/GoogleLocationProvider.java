package berlin.mfn.naturblick.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.ExoPlayerImpl$$ExternalSyntheticLambda4;
import androidx.navigation.ui.NavigationUI$$ExternalSyntheticLambda0;

import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditFragment$getLocation$2;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditFragment$getLocation$3;
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditFragment$timeDialog$3;

import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzb;

import okio.Okio;

/**
 * LocationProvider backed by the fused location client. Each call asks for one current fix and
 * reports the result through the given callbacks.
 */
public final class GoogleLocationProvider implements LocationProvider {
    public final FusedLocationProviderClient fusedLocationClient;

    public GoogleLocationProvider(zzbi fusedLocationClient) {
        this.fusedLocationClient = fusedLocationClient;
    }

    public final void getCurrentLocation(FragmentActivity fragmentActivity, ObservationEditFragment$timeDialog$3 onComplete, ObservationEditFragment$getLocation$2 canceled, ObservationEditFragment$getLocation$3 onFailure) {
        zzb cancellationToken = new zzb();
        // 100 requests a high-accuracy fix
        Task currentLocation = this.fusedLocationClient.getCurrentLocation(100, cancellationToken);
        Okio.checkNotNullExpressionValue("getCurrentLocation(...)", currentLocation);
        // Bound to the activity, so this listener is dropped once the activity stops.
        currentLocation.addOnCompleteListener(fragmentActivity, new NavigationUI$$ExternalSyntheticLambda0(onComplete, 15, onFailure));
        // The cancel and failure listeners are not bound to the activity. They still run after it
        // has stopped.
        currentLocation.addOnCanceledListener(new GoogleLocationProvider$$ExternalSyntheticLambda0(canceled));
        currentLocation.addOnFailureListener(new ExoPlayerImpl$$ExternalSyntheticLambda4(0, onFailure));
    }
}

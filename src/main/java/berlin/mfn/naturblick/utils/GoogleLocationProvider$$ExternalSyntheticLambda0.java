/*
 * Adapts a LocationCanceled callback to the Play services OnCanceledListener, so that when the
 * location task is cancelled, the caller's callback runs.
 */
package berlin.mfn.naturblick.utils;

import berlin.mfn.naturblick.ui.fieldbook.observation.LocationCanceled;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.jvm.functions.Function0;

public final class GoogleLocationProvider$$ExternalSyntheticLambda0 implements OnCanceledListener {
    public final Function0 canceled;

    /**
     * LocationCanceled is stored as a Function0, so it must be a Function0 for this to compile.
     */
    public GoogleLocationProvider$$ExternalSyntheticLambda0(LocationCanceled canceled) {
        this.canceled = canceled;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        Function0 function = this.canceled;
        // The check runs on each cancel, just before the callback is invoked.
        Okio.checkNotNullParameter("$canceled", function);
        function.invoke();
    }
}

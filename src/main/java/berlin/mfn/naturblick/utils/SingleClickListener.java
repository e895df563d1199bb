/*
 * Forwards a click to the given function only if at least 1500 ms have passed since the last
 * forwarded click, measured on the monotonic elapsedRealtime clock.
 */
package berlin.mfn.naturblick.utils;

import android.os.SystemClock;
import android.view.View;


import kotlin.jvm.functions.Function1;

public final class SingleClickListener implements View.OnClickListener {
    public final int defaultInterval;
    public long lastTimeClicked;
    public final Function1 onSingleCLick;

    // Ignores clicks that follow the previous accepted click within defaultInterval milliseconds.
    @Override
    public final void onClick(View v) {
        // Dropped clicks do not move lastTimeClicked; for example, after a click accepted at 10000
        // ms, a click at 11000 is ignored and one at 11500 passes.
        if (SystemClock.elapsedRealtime() - this.lastTimeClicked >= (long) defaultInterval) {
            lastTimeClicked = SystemClock.elapsedRealtime();
            onSingleCLick.invoke(v);
        }
    }

    public SingleClickListener(Function1 onSingleCLick) {
        this.onSingleCLick = onSingleCLick;
        this.defaultInterval = 1500;
    }
}

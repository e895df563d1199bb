package berlin.mfn.naturblick.utils;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

/**
 * Platform helpers under the name that R8 merged them into (the contracts call
 * _JvmPlatformKt.getParcelableExtra).
 */
public final class _JvmPlatformKt {
    private _JvmPlatformKt() {
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name, Class<T> type) {
        return IntentCompat.getParcelableExtra(intent, name, type);
    }
}

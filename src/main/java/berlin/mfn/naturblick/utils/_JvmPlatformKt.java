package berlin.mfn.naturblick.utils;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Functions that R8 merged into okio's _JvmPlatformKt, in the form the decompiled classes call
 * them.
 */
public final class _JvmPlatformKt {
    private _JvmPlatformKt() {
    }

    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name, Class<T> type) {
        return IntentCompat.getParcelableExtra(intent, name, type);
    }

    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}

package berlin.mfn.naturblick.utils;

import android.content.ContentResolver;
import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Functions that R8 merged into okio's Utf8, in the form the decompiled classes call them.
 */
public final class Utf8 {
    private Utf8() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static String deviceId(ContentResolver contentResolver) {
        return DeviceIdKt.deviceId(contentResolver);
    }
}

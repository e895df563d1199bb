package berlin.mfn.naturblick.utils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Functions that R8 merged into okio's _JvmPlatformKt, in the form the decompiled classes call them.
 */
public final class _JvmPlatformKt {
    private _JvmPlatformKt() {
    }

    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}

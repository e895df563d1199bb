package berlin.mfn.naturblick.utils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's runtime checks with the name before the value (Intrinsics takes the value first).
 */
public final class Okio {
    private Okio() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

package berlin.mfn.naturblick.utils;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's runtime checks with the name before the value (Intrinsics takes the value first), and
 * the app's autoLink.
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

    public static void autoLink(TextView view) {
        TextBindingsKt.autoLink(view);
    }
}

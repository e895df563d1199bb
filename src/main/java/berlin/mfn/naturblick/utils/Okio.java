package berlin.mfn.naturblick.utils;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import berlin.mfn.naturblick.ui.species.portrait.PortraitBindingsKt;

/**
 * Kotlin's runtime checks in the form the decompiled classes call them (the name before the
 * value), and the app's view helpers, under the name that R8 merged them into.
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

    public static void checkNotNull$1(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void autoLink(TextView view) {
        TextBindingsKt.autoLink(view);
    }

    @SuppressWarnings("unchecked")
    public static void setSingleClickListener(View view, Function1 action) {
        SingleClickListenerKt.setSingleClickListener(view, action);
    }

    public static void sourcesBinding(TextView view, String sources) {
        PortraitBindingsKt.sourcesBinding(view, sources);
    }
}

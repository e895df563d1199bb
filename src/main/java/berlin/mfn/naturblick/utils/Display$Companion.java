/*
 * Gives callers the Display serializer singleton.
 */
package berlin.mfn.naturblick.utils;

import kotlinx.serialization.KSerializer;

public final class Display$Companion {
    public final KSerializer serializer() {
        return Display$$serializer.INSTANCE;
    }
}

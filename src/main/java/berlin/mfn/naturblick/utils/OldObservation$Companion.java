/*
 * Returns the one shared serializer for OldObservation values.
 */
package berlin.mfn.naturblick.utils;

import kotlinx.serialization.KSerializer;

public final class OldObservation$Companion {
    public final KSerializer serializer() {
        return OldObservation$$serializer.INSTANCE;
    }
}

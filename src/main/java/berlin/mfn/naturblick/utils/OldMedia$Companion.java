/*
 * Returns the one shared OldMedia serializer instance.
 */
package berlin.mfn.naturblick.utils;

import kotlinx.serialization.KSerializer;

public final class OldMedia$Companion {
    public final KSerializer serializer() {
        return OldMedia$$serializer.INSTANCE;
    }
}

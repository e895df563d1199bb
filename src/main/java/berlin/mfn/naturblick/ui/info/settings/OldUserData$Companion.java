/*
 * Returns the shared generated serializer, the single entry point for encoding and decoding
 * OldUserData.
 */
package berlin.mfn.naturblick.ui.info.settings;

import kotlinx.serialization.KSerializer;

public final class OldUserData$Companion {
    public final KSerializer serializer() {
        return OldUserData$$serializer.INSTANCE;
    }
}

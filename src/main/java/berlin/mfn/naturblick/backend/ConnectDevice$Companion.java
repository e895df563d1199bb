/*
 * Hands out the single shared serializer for ConnectDevice.
 */
package berlin.mfn.naturblick.backend;

import kotlinx.serialization.KSerializer;

public final class ConnectDevice$Companion {
    public final KSerializer serializer() {
        return ConnectDevice$$serializer.INSTANCE;
    }
}

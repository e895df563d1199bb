/*
 * Hands callers the single generated SyncInfo serializer instance used for encoding and decoding.
 */
package berlin.mfn.naturblick.backend;

import kotlinx.serialization.KSerializer;

public final class SyncInfo$Companion {

    public final KSerializer serializer() {
        return SyncInfo$$serializer.INSTANCE;
    }
}

/*
 * Returns the single shared serializer for DeleteCount.
 */
package berlin.mfn.naturblick.backend;

import kotlinx.serialization.KSerializer;

public final class DeleteCount$Companion {
    public final KSerializer serializer() {
        return DeleteCount$$serializer.INSTANCE;
    }
}

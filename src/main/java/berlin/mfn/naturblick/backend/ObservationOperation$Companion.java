/*
 * Supplies ObservationOperationSerializer as the serializer for the abstract operation type rather
 * than for any one subtype.
 */
package berlin.mfn.naturblick.backend;

import berlin.mfn.naturblick.utils.ObservationOperationSerializer;

import kotlinx.serialization.KSerializer;

public final class ObservationOperation$Companion {
    public final KSerializer serializer() {
        return ObservationOperationSerializer.INSTANCE;
    }
}

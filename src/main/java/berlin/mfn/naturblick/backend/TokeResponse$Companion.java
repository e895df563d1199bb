package berlin.mfn.naturblick.backend;

import kotlinx.serialization.KSerializer;

public final class TokeResponse$Companion {

    public final KSerializer serializer() {
        // Returns the shared singleton; no serializer is created per call.
        return TokeResponse$$serializer.INSTANCE;
    }
}

/*
 * Hands callers the single generated TokenResponse serializer instance for decoding and encoding
 * tokens.
 */
package berlin.mfn.naturblick.backend;

import kotlinx.serialization.KSerializer;

public final class TokenResponse$Companion {

    public final KSerializer serializer() {
        return TokenResponse$$serializer.INSTANCE;
    }
}

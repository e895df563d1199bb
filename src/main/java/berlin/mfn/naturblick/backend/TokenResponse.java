/*
 * Holds an access token decoded from a response, with equality, hashing and text form based on
 * that token alone.
 */
package berlin.mfn.naturblick.backend;

import berlin.mfn.naturblick.utils.Okio;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TokenResponse {

    public static final TokenResponse$Companion Companion = new TokenResponse$Companion();
    public final String accessToken;

    // Used by the generated serializer; seenFields is a bit set of the decoded fields.
    public TokenResponse(int seenFields, String accessToken) {
        // Bit 0 is the only required bit. seenFields 0, from a structure without access_token,
        // fails the check and raises the missing-field exception.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, TokenResponse$$serializer.descriptor);
            throw null;
        }
        this.accessToken = accessToken;
    }

    @Override
    public final String toString() {
        return "TokenResponse(accessToken=" + this.accessToken + ')';
    }

    @Override
    public final int hashCode() {
        // Dereferences accessToken, so an instance needs a non-null token; on the decoding path it
        // always comes from a string element.
        return this.accessToken.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        return Okio.areEqual(this.accessToken, ((TokenResponse) obj).accessToken);
    }
}

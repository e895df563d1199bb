/*
 * Holds a device id and a token as a value pair, and either may be null; equality, hash and text
 * form all use both fields.
 */
package berlin.mfn.naturblick.utils;

import berlin.mfn.naturblick.utils.Okio;

public final class AuthHeaders {
    public final String deviceId;
    public final String token;

    public AuthHeaders(String deviceId, String token) {
        this.deviceId = deviceId;
        this.token = token;
    }

    @Override
    public final String toString() {
        return "AuthHeaders(deviceId=" + this.deviceId + ", token=" + this.token + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.deviceId;
        int i = 0;
        // The hash is the deviceId hash times 31 plus the token hash, with null counting as 0; for
        // example, both fields null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.token;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthHeaders)) {
            return false;
        }
        AuthHeaders authHeaders = (AuthHeaders) obj;
        // Both fields must match for equality; the order of the checks does not matter.
        if (!Okio.areEqual(this.deviceId, authHeaders.deviceId) || !Okio.areEqual(this.token, authHeaders.token)) {
            return false;
        }
        return true;
    }
}

/*
 * Holds one device identifier string as a value whose equality, hash and text form depend only on
 * that string. The deserializer calls the int-and-string constructor, which checks the field mask.
 * Direct callers use the string-only constructor, which requires a non-null identifier.
 */
package berlin.mfn.naturblick.backend;


import berlin.mfn.naturblick.utils.Okio;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConnectDevice {
    public final String deviceIdentifier;

    public static final ConnectDevice$Companion Companion = new ConnectDevice$Companion();

    public ConnectDevice(int seen, String deviceIdentifier) {
        // Bit 0 stands for deviceIdentifier; seen 0 gives 0 & 1 = 0 and throws, while seen 1
        // passes.
        if (1 != (seen & 0b0001)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x01, ConnectDevice$$serializer.descriptor);
            // Throwing null raises a NullPointerException, so the constructor cannot finish
            // without the field even if the helper returns.
            throw null;
        }
        this.deviceIdentifier = deviceIdentifier;
    }

    public ConnectDevice(String deviceIdentifier) {
        Okio.checkNotNullParameter("deviceIdentifier", deviceIdentifier);
        this.deviceIdentifier = deviceIdentifier;
    }

    @Override
    public final String toString() {
        return "ConnectDevice(deviceIdentifier=" + this.deviceIdentifier + ")";
    }

    @Override
    public final int hashCode() {
        // Dereferences the identifier, so this needs a non-null deviceIdentifier.
        return this.deviceIdentifier.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectDevice)) {
            return false;
        }
        ConnectDevice connectDevice = (ConnectDevice)other;
        if (!Okio.areEqual(this.deviceIdentifier, connectDevice.deviceIdentifier)) {
            return false;
        }
        return true;
    }

}

/*
 * Parcelable value that carries an int error and a signed-out flag between Android components.
 * Equality and hashing use both fields.
 */
package berlin.mfn.naturblick.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecoverableError implements Parcelable {

    public final boolean isSignedOut;
    public final int error;

    /**
     * This creator rebuilds instances from parcels written by writeToParcel, so it must read the
     * fields in the order they are written.
     */
    public static final Parcelable.Creator<RecoverableError> CREATOR = new MediaType$Creator(25);

    public RecoverableError(int error, boolean isSignedOut) {
        this.error = error;
        this.isSignedOut = isSignedOut;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoverableError)) {
            return false;
        }
        RecoverableError recoverableError = (RecoverableError) other;
        if (this.error != recoverableError.error) {
            return false;
        }
        return this.isSignedOut == recoverableError.isSignedOut;
    }

    public int hashCode() {
        // Uses Boolean's hash values, 1231 for true and 1237 for false; error 3 while signed out
        // gives 3 * 31 + 1231 = 1324.
        return Integer.hashCode(this.error) * 31 + (this.isSignedOut ? 1231 : 1237);
    }

    public String toString() {
        return "RecoverableError(error=" + this.error + ", isSignedOut=" + this.isSignedOut + ')';
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.error);
        // The flag is written after error, as the int 1 for true or 0 for false.
        out.writeInt(this.isSignedOut ? 1 : 0);
    }
}

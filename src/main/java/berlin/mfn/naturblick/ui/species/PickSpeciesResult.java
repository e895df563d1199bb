/*
 * Wraps the id of a species picked through PickSpecies so it can travel back in an Intent as a
 * Parcelable; equality and hashing depend only on speciesId.
 */
package berlin.mfn.naturblick.ui.species;


import android.os.Parcel;
import android.os.Parcelable;

import berlin.mfn.naturblick.utils.MediaType$Creator;

import berlin.mfn.naturblick.utils.Okio;

public final class PickSpeciesResult implements Parcelable {
    public static final Parcelable.Creator<PickSpeciesResult> CREATOR = new MediaType$Creator(16);
    public final int speciesId;

    public final String toString() {
        return "PickSpeciesResult(speciesId=" + this.speciesId + ")";
    }

    public PickSpeciesResult(int speciesId) {
        this.speciesId = speciesId;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PickSpeciesResult) && this.speciesId == ((PickSpeciesResult) obj).speciesId;
    }

    public final int hashCode() {
        // Integer.hashCode returns the id itself, so a result for species 42 hashes to 42, which
        // agrees with equals comparing only the id.
        return Integer.hashCode(this.speciesId);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Okio.checkNotNullParameter("out", parcel);
        parcel.writeInt(this.speciesId);
    }
}

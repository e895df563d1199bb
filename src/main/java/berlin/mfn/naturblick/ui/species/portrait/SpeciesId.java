/*
 * Wraps an integer species id as a Parcelable so it can be placed in Bundles, and writes just that
 * integer to the parcel.
 */
package berlin.mfn.naturblick.ui.species.portrait;

import android.os.Parcel;
import android.os.Parcelable;

import berlin.mfn.naturblick.utils.MediaType$Creator;

import berlin.mfn.naturblick.utils.Okio;

public final class SpeciesId implements Parcelable {
    public static final Parcelable.Creator<SpeciesId> CREATOR = new MediaType$Creator(17);
    public final int value;

    public SpeciesId(int value) {
        this.value = value;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Okio.checkNotNullParameter("out", parcel);
        parcel.writeInt(this.value);
    }
}

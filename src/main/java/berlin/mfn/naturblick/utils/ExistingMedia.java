/*
 * A single shared MediaMeta with no fields of its own, which is written to a Parcel as one int and
 * nothing else.
 */
package berlin.mfn.naturblick.utils;

import android.os.Parcel;
import android.os.Parcelable;


public final class ExistingMedia implements MediaMeta {
    public static final ExistingMedia INSTANCE = new ExistingMedia();

    public static final Parcelable.Creator<ExistingMedia> CREATOR = new MediaType$Creator(21);

    @Override // berlin.mfn.naturblick.utils.MediaMeta
    public final boolean getFetchCoordinates() {
        // Gives true only when this object is also a CreatedMediaMeta whose coordinates are null;
        // in every other case it gives false.
        CreatedMediaMeta createdMediaMeta = (Object) this instanceof CreatedMediaMeta ? (CreatedMediaMeta) (Object) this : null;
        if (createdMediaMeta != null) {
            return createdMediaMeta.coordinates == null;
        }
        return false;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Okio.checkNotNullParameter("out", parcel);
        // Only a constant 1 is written because the class holds no state to record.
        parcel.writeInt(1);
    }
}

/*
 * A MediaMeta value for imported media that holds an optional creation time and optional
 * coordinates. Its equality, hash, text form and Parcel output are all built from these two
 * fields. writeToParcel writes created as a Serializable, then a presence flag, then the
 * coordinates only when present, so any reader has to take the values in that same order.
 */
package berlin.mfn.naturblick.utils;

import android.os.Parcel;
import android.os.Parcelable;

import berlin.mfn.naturblick.backend.Coordinates;

import java.time.LocalDateTime;


public final class ImportedMediaMeta implements MediaMeta {
    public static final Parcelable.Creator<ImportedMediaMeta> CREATOR = new MediaType$Creator(22);
    public final LocalDateTime created;
    public final Coordinates coordinates;

    public ImportedMediaMeta(LocalDateTime localDateTime, Coordinates coordinates) {
        this.created = localDateTime;
        this.coordinates = coordinates;
    }

    @Override // berlin.mfn.naturblick.utils.MediaMeta
    public final boolean getFetchCoordinates() {
        // The coordinates field of this class plays no part here; the result depends only on
        // whether this object is also a CreatedMediaMeta.
        CreatedMediaMeta createdMediaMeta = (Object) this instanceof CreatedMediaMeta ? (CreatedMediaMeta) (Object) this : null;
        if (createdMediaMeta != null) {
            return createdMediaMeta.coordinates == null;
        }
        return false;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedMediaMeta)) {
            return false;
        }
        ImportedMediaMeta importedMediaMeta = (ImportedMediaMeta) obj;
        if (!Okio.areEqual(this.created, importedMediaMeta.created)) {
            return false;
        }
        return Okio.areEqual(this.coordinates, importedMediaMeta.coordinates);
    }

    public final int hashCode() {
        int i;
        LocalDateTime localDateTime = this.created;
        // A null field counts as 0: created null and a coordinates hash of 5 give 0 * 31 + 5 = 5.
        int i2 = 0;
        if (localDateTime == null) {
            i = 0;
        } else {
            i = localDateTime.hashCode();
        }
        int i3 = i * 31;
        Coordinates coordinates = this.coordinates;
        if (coordinates != null) {
            i2 = coordinates.hashCode();
        }
        return i3 + i2;
    }

    public final String toString() {
        return "ImportedMediaMeta(created=" + this.created + ", coordinates=" + this.coordinates + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Okio.checkNotNullParameter("out", parcel);
        // created is always written first, whether or not it is null.
        parcel.writeSerializable(this.created);
        Coordinates coordinates = this.coordinates;
        // Flag 0 means no coordinates follow; flag 1 means Coordinates writes its own fields next,
        // so a reader knows whether to read them.
        if (coordinates == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        coordinates.writeToParcel(parcel, i);
    }
}

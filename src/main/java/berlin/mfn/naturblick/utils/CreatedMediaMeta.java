/*
 * Records when a medium was created and, optionally, where, and can be sent through a Parcel.
 * getFetchCoordinates reports whether the location is missing. writeToParcel writes the creation
 * time as a Serializable, then a 0 or 1 presence flag, then the coordinates' own parcel data only
 * after a 1. Equality and hash use both fields.
 */
package berlin.mfn.naturblick.utils;

import android.os.Parcel;
import android.os.Parcelable;

import berlin.mfn.naturblick.backend.Coordinates;

import java.time.ZonedDateTime;


public final class CreatedMediaMeta implements MediaMeta {
    /**
     * The creator has to read the fields back in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CreatedMediaMeta> CREATOR = new MediaType$Creator(18);
    public final Coordinates coordinates;
    public final ZonedDateTime created;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean getFetchCoordinates() {
        // True only when no coordinates were given at construction.
        return this.coordinates == null;
    }

    public CreatedMediaMeta(ZonedDateTime created, Coordinates coordinates) {
        Okio.checkNotNullParameter("created", created);
        this.created = created;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "CreatedMediaMeta(created=" + this.created + ", coordinates=" + this.coordinates + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is the created hash times 31 plus the coordinates hash; missing coordinates add
        // 0.
        int hashCode = this.created.hashCode() * 31;
        Coordinates coordinates = this.coordinates;
        return hashCode + (coordinates == null ? 0 : coordinates.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatedMediaMeta)) {
            return false;
        }
        CreatedMediaMeta createdMediaMeta = (CreatedMediaMeta) obj;
        if (!Okio.areEqual(this.created, createdMediaMeta.created) || !Okio.areEqual(this.coordinates, createdMediaMeta.coordinates)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Okio.checkNotNullParameter("out", parcel);
        parcel.writeSerializable(this.created);
        Coordinates coordinates = this.coordinates;
        // The flag int lets the reader tell a missing location apart; after 0 nothing more is
        // written for this object.
        if (coordinates == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        coordinates.writeToParcel(parcel, i);
    }
}

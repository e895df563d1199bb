/*
 * Pairs a UUID with a local file and can be sent through a Parcel. Both fields are required and
 * checked at construction, and equality and hash use both.
 */
package berlin.mfn.naturblick.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.UUID;


public final class EmptyLocalMediaThumbnail implements Parcelable {
    /**
     * The creator must read the id and then the file, in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<EmptyLocalMediaThumbnail> CREATOR = new MediaType$Creator(20);
    public final File file;
    public final UUID id;

    @Override
    public final int describeContents() {
        return 0;
    }

    public EmptyLocalMediaThumbnail(UUID id, File file) {
        Okio.checkNotNullParameter("id", id);
        Okio.checkNotNullParameter("file", file);
        this.id = id;
        this.file = file;
    }

    @Override
    public final String toString() {
        return "EmptyLocalMediaThumbnail(id=" + this.id + ", file=" + this.file + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is the id hash times 31 plus the file hash; neither field can be null here, so
        // no null handling is needed.
        return (this.id.hashCode() * 31) + this.file.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyLocalMediaThumbnail)) {
            return false;
        }
        EmptyLocalMediaThumbnail emptyLocalMediaThumbnail = (EmptyLocalMediaThumbnail) obj;
        if (!Okio.areEqual(this.id, emptyLocalMediaThumbnail.id) || !Okio.areEqual(this.file, emptyLocalMediaThumbnail.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Okio.checkNotNullParameter("out", parcel);
        // Both values are written as Serializable objects with the id first; reading them back in
        // another order would swap the fields.
        parcel.writeSerializable(this.id);
        parcel.writeSerializable(this.file);
    }
}

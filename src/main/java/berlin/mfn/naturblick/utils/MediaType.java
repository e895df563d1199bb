/*
 * Defines two media kinds, each with a file extension and MIME type, and parcels a constant as its
 * name, read back through MediaType$Creator with id 0.
 */
package berlin.mfn.naturblick.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public enum MediaType implements Parcelable {
    JPG("jpg", "image/jpeg"),
    MP4("mp4", "audio/mp4");


    public final String extension;
    public final String mime;

    MediaType(String extension, String mime) {
        this.extension = extension;
        this.mime = mime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Only the name is written, so renaming a constant breaks reading parcels written under
        // the old name.
        out.writeString(this.name());
    }

    public static final Parcelable.Creator<MediaType> CREATOR = new MediaType$Creator(0);
}

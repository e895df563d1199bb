/*
 * A stateless singleton request whose parcelled form is only the int 1, since it has no fields to
 * carry. INSTANCE is the shared instance, and its Parcelable.Creator comes from MediaType$Creator
 * with argument 9.
 */
package berlin.mfn.naturblick.ui.photo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import berlin.mfn.naturblick.utils.MediaType$Creator;

import berlin.mfn.naturblick.utils.Okio;

public final class CropAndIdentifyGalleryRequest implements CropAndIdentifyPhotoRequest {

   public static final CropAndIdentifyGalleryRequest INSTANCE = new CropAndIdentifyGalleryRequest();

   @NonNull public static final Parcelable.Creator<CropAndIdentifyGalleryRequest> CREATOR = new MediaType$Creator(9);

   @Override public int describeContents() {
      return 0;
   }

   /**
    * The same single int is written for every object, whatever the flags, because nothing
    * distinguishes one instance from another.
    */
   @Override public void writeToParcel(Parcel out, int flags) {
      Okio.checkNotNullParameter("out", out);
      out.writeInt(1);
   }
}

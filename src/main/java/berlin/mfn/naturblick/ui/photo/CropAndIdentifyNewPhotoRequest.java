/*
 * A stateless singleton request with no fields, used like the gallery request: writeToParcel puts
 * only the int 1 into the parcel. Its Creator comes from MediaType$Creator with argument 11.
 */
package berlin.mfn.naturblick.ui.photo;

import android.os.Parcel;
import android.os.Parcelable;

import berlin.mfn.naturblick.utils.MediaType$Creator;

import berlin.mfn.naturblick.utils.Okio;

public final class CropAndIdentifyNewPhotoRequest implements CropAndIdentifyPhotoRequest {

   public static final Parcelable.Creator<CropAndIdentifyNewPhotoRequest> CREATOR = new MediaType$Creator(11);
   public static final CropAndIdentifyNewPhotoRequest INSTANCE = new CropAndIdentifyNewPhotoRequest();

   @Override public int describeContents() {
      return 0;
   }

   @Override public void writeToParcel(Parcel out, int flags) {
      Okio.checkNotNullParameter("out", out);
      out.writeInt(1);
   }
}

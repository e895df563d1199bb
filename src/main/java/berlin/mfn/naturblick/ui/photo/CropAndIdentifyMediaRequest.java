/*
 * Wraps one non-null Media as a photo request that can travel in a Parcel. Equality, hashing,
 * toString and the parcelled form all depend on the media alone, so two requests holding equal
 * media count as the same request.
 */
package berlin.mfn.naturblick.ui.photo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import berlin.mfn.naturblick.utils.Media;
import berlin.mfn.naturblick.utils.MediaType$Creator;

import berlin.mfn.naturblick.utils.Okio;

public final class CropAndIdentifyMediaRequest implements CropAndIdentifyPhotoRequest {

   @NonNull public static final Parcelable.Creator<CropAndIdentifyMediaRequest> CREATOR = new MediaType$Creator(10);

   @NonNull public final Media media;

   /**
    * media is passed to Okio.checkNotNullParameter before it is stored, and hashCode calls
    * media.hashCode directly, so it relies on this field being non-null.
    */
   public CropAndIdentifyMediaRequest(@NonNull Media media) {
      Okio.checkNotNullParameter("media", media);
      this.media = media;
   }

   @Override public int describeContents() {
      return 0;
   }

   @Override public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CropAndIdentifyMediaRequest)) {
         return false;
      }
      CropAndIdentifyMediaRequest request = (CropAndIdentifyMediaRequest) other;
      return Okio.areEqual(this.media, request.media);
   }

   @Override public int hashCode() {
      return this.media.hashCode();
   }

   @NonNull @Override public String toString() {
      return "CropAndIdentifyMediaRequest(media=" + this.media + ")";
   }

   /**
    * The parcel holds only the media, written with writeParcelable and the caller's flags, so
    * whatever reads it back must read that one parcelable.
    */
   @Override public void writeToParcel(Parcel out, int flags) {
      Okio.checkNotNullParameter("out", out);
      out.writeParcelable(this.media, flags);
   }
}

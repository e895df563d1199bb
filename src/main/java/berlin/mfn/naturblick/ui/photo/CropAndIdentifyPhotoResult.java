/*
 * A parcelable value holding an optional Integer speciesId, a required Media and an optional
 * MediaThumbnail. equals and hashCode use all three fields in that order. writeToParcel lays them
 * out in a fixed sequence, and MediaType$Creator with argument 12 supplies the Creator.
 */
package berlin.mfn.naturblick.ui.photo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import berlin.mfn.naturblick.utils.Media;
import berlin.mfn.naturblick.utils.MediaThumbnail;
import berlin.mfn.naturblick.utils.MediaType$Creator;

import berlin.mfn.naturblick.utils.Okio;

public final class CropAndIdentifyPhotoResult implements Parcelable {

   @Nullable public final Integer speciesId;
   @NonNull public final Media media;
   @Nullable public final MediaThumbnail thumbnail;

   @NonNull public static final Parcelable.Creator<CropAndIdentifyPhotoResult> CREATOR = new MediaType$Creator(12);

   public CropAndIdentifyPhotoResult(@Nullable Integer speciesId, @NonNull Media media, @Nullable MediaThumbnail thumbnail) {
      super();
      // Only media is checked: speciesId and thumbnail may be null, and the other methods handle
      // that case for them.
      Okio.checkNotNullParameter("media", media);
      this.speciesId = speciesId;
      this.media = media;
      this.thumbnail = thumbnail;
   }

   @Override public int describeContents() {
      return 0;
   }

   @Override public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CropAndIdentifyPhotoResult)) {
         return false;
      }
      CropAndIdentifyPhotoResult result = (CropAndIdentifyPhotoResult) other;
      if (!Okio.areEqual(this.speciesId, result.speciesId)) {
         return false;
      }
      if (!Okio.areEqual(this.media, result.media)) {
         return false;
      }
      return Okio.areEqual(this.thumbnail, result.thumbnail);
   }

   @Override public int hashCode() {
      // Combines the fields as ((speciesId*31)+media)*31+thumbnail, with 0 for a null field.
      // Example: speciesId 5, media hash 10, no thumbnail gives 5*31=155, then (10+155)*31=5115,
      // plus 0, so 5115.
      int result = (this.speciesId == null ? 0 : this.speciesId.hashCode()) * 31;
      result = (this.media.hashCode() + result) * 31;
      return result + (this.thumbnail != null ? this.thumbnail.hashCode() : 0);
   }

   @NonNull @Override public String toString() {
      return "CropAndIdentifyPhotoResult(speciesId=" + this.speciesId + ", media=" + this.media + ", thumbnail=" + this.thumbnail + ")";
   }

   @Override public void writeToParcel(Parcel out, int flags) {
      Okio.checkNotNullParameter("out", out);
      // A leading 0 or 1 records whether speciesId is present, because a plain int cannot hold
      // null. For 42 the parcel gets 1 then 42, and for null it gets 0 alone.
      if (this.speciesId == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(this.speciesId);
      }

      // The order matters: flag, optional id, media, thumbnail. A reader must consume the values
      // in this sequence. writeParcelable also accepts the null thumbnail.
      out.writeParcelable(this.media, flags);
      out.writeParcelable(this.thumbnail, flags);
   }
}

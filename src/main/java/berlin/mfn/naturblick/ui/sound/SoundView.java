/*
 * A plain value holder that pairs a sound's Uri and RemoteMedia with a spectrogram Bitmap, an
 * isNew flag and optional start and end positions. It is not parcelable. equals and hashCode
 * compare all six fields in declaration order.
 */
package berlin.mfn.naturblick.ui.sound;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import berlin.mfn.naturblick.utils.RemoteMedia;

import berlin.mfn.naturblick.utils.Okio;

public final class SoundView {
   @NonNull
   public final Uri uri;
   @NonNull
   public final RemoteMedia remoteMedia;
   @NonNull
   public final Bitmap spectrogram;
   public final boolean isNew;
   @Nullable
   public final Integer initialStart;
   @Nullable
   public final Integer initialEnd;
   
   public SoundView(@NonNull Uri uri, @NonNull RemoteMedia remoteMedia, @NonNull Bitmap spectrogram, boolean isNew, @Nullable Integer initialStart, @Nullable Integer initialEnd) {
      super();
      // Only the three object fields are checked; initialStart and initialEnd may be null.
      Okio.checkNotNullParameter("uri", uri);
      Okio.checkNotNullParameter("remoteMedia", remoteMedia);
      Okio.checkNotNullParameter("spectrogram", spectrogram);
      this.uri = uri;
      this.remoteMedia = remoteMedia;
      this.spectrogram = spectrogram;
      this.isNew = isNew;
      this.initialStart = initialStart;
      this.initialEnd = initialEnd;
   }
   
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SoundView)) {
         return false;
      } else {
         SoundView view = (SoundView)other;
         // Fields are compared in declaration order, and the first mismatch returns false. isNew
         // is compared with != because it is a primitive.
         if (!Okio.areEqual(this.uri, view.uri)) {
            return false;
         } else if (!Okio.areEqual(this.remoteMedia, view.remoteMedia)) {
            return false;
         } else if (!Okio.areEqual(this.spectrogram, view.spectrogram)) {
            return false;
         } else if (this.isNew != view.isNew) {
            return false;
         } else if (!Okio.areEqual(this.initialStart, view.initialStart)) {
            return false;
         } else {
            return Okio.areEqual(this.initialEnd, view.initialEnd);
         }
      }
   }
   
   public final int hashCode() {
      // Folds the fields as ((((uri*31+remoteMedia)*31+spectrogram)*31+isNew)*31+start)*31+end,
      // with 0 for a null start or end. Example: hashes 1, 2 and 3, isNew false, both positions
      // null give 1026, then (1026*31+1237)*31=1024333, then (1024333+0)*31=31754323, plus 0.
      int result = this.uri.hashCode();
      result = (result * 31 + this.remoteMedia.hashCode()) * 31 + this.spectrogram.hashCode();
      // 1231 for true and 1237 for false match Boolean.hashCode. fieldHash is later reused for
      // initialStart's hash.
      int fieldHash = 1231;
      if (!this.isNew) {
         fieldHash = 1237;
      }
      
      result = (result * 31 + fieldHash) * 31;
      Integer start = this.initialStart;
      int endHash = 0;
      if (start == null) {
         fieldHash = 0;
      } else {
         fieldHash = start.hashCode();
      }
      
      Integer end = this.initialEnd;
      // The start hash is added only here, after the isNew term, so the order of the fields in the
      // hash stays the same as in equals.
      result = (result + fieldHash) * 31;
      if (end != null) {
         endHash = end.hashCode();
      }
      
      return result + endHash;
   }
   
   @NonNull
   public final String toString() {
      return "SoundView(uri=" + this.uri + ", remoteMedia=" + this.remoteMedia + ", spectrogram=" + this.spectrogram + ", isNew=" + this.isNew + ", initialStart=" + this.initialStart + ", initialEnd=" + this.initialEnd + ')';
   }
}

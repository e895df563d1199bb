/*
 * Parcelable type implemented by the gallery, media and new-photo requests.
 */
package berlin.mfn.naturblick.ui.photo;

import android.os.Parcelable;

public interface CropAndIdentifyPhotoRequest extends Parcelable {
}

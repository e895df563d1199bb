/*
 * Extends the library's TakePicture contract so the launched camera intent also grants the
 * receiving app read and write access to the output Uri.
 */
package berlin.mfn.naturblick.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import berlin.mfn.naturblick.utils.Okio;

public final class TakePicture extends ActivityResultContracts.TakePicture {

   @NonNull
   @Override
   public Intent createIntent(@NonNull Context context, @NonNull Uri input) {
      Okio.checkNotNullParameter("context", context);
      Okio.checkNotNullParameter("input", input);
      Intent intent = super.createIntent(context, input);
      // Without the write grant, the camera app may be unable to store the picture at a content
      // Uri it does not own.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      return intent;
   }

}

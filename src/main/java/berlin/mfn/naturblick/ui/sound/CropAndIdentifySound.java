package berlin.mfn.naturblick.ui.sound;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import berlin.mfn.naturblick.utils.Okio;
import androidx.core.content.IntentCompat;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Activity result contract that starts SoundIdActivity and returns its result.
 */
public final class CropAndIdentifySound extends ActivityResultContract {

   public static final CropAndIdentifySound INSTANCE = new CropAndIdentifySound();

   @NonNull
   @Override
   public final Intent createIntent(@NonNull Context context, Object input) {
      // input must be a CropAndIdentifySoundRequest, or this cast throws.
      CropAndIdentifySoundRequest request = (CropAndIdentifySoundRequest) input;
      Okio.checkNotNullParameter("context", context);
      Intent putExtra = (new Intent(context, SoundIdActivity.class)).putExtra("media", request);
      Okio.checkNotNullExpressionValue("putExtra(...)", putExtra);
      return putExtra;
   }

   @Nullable
   @Override
   public final Object parseResult(int resultCode, @Nullable Intent intent) {
      // Only -1 (Activity.RESULT_OK) with an intent yields a result. Cancellation or a missing
      // intent gives null, as does a missing extra under this key.
      return resultCode == -1 && intent != null
              ? (CropAndIdentifySoundResult) IntentCompat.getParcelableExtra(intent, "crop_and_identify_sound_result", CropAndIdentifySoundResult.class)
              : null;
   }
}

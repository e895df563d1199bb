/*
 * An activity-result contract that opens SoundIdActivity with a sound request and reads a
 * CropAndIdentifySoundResult back. The request goes out under the extra key "media", while the
 * answer is read under "crop_and_identify_sound_result". INSTANCE is the shared instance to
 * register with.
 */
package berlin.mfn.naturblick.ui.sound;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import berlin.mfn.naturblick.utils.Okio;
import androidx.core.content.IntentCompat;

public final class CropAndIdentifySound extends ActivityResultContract<CropAndIdentifySoundRequest, CropAndIdentifySoundResult> {

   public static final CropAndIdentifySound INSTANCE = new CropAndIdentifySound();

   @NonNull
   @Override
   public final Intent createIntent(@NonNull Context context, CropAndIdentifySoundRequest request) {
      Okio.checkNotNullParameter("context", context);
      // The request is not null-checked before putExtra. SoundIdActivity must read it under this
      // same "media" key.
      Intent intent = new Intent(context, SoundIdActivity.class).putExtra("media", request);
      // The intent returned by putExtra is passed to Okio.checkNotNullExpressionValue before it is
      // returned.
      Okio.checkNotNullExpressionValue("putExtra(...)", intent);
      return intent;
   }

   @Nullable
   @Override
   public final CropAndIdentifySoundResult parseResult(int resultCode, @Nullable Intent intent) {
      // Only Activity.RESULT_OK with an intent yields a result. Cancellation or a missing
      // intent gives null, as does a missing extra under this key.
      return resultCode == Activity.RESULT_OK && intent != null
              ? IntentCompat.getParcelableExtra(intent, "crop_and_identify_sound_result", CropAndIdentifySoundResult.class)
              : null;
   }
}

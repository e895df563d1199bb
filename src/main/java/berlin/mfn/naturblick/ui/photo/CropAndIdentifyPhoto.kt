/*
 * Wraps the photo screen as an activity result contract: the request goes in as an extra, and the
 * chosen result comes back out.
 */
package berlin.mfn.naturblick.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat

/** Starts ImageIdActivity for a photo to crop and identify; its answer, null when left. */
object CropAndIdentifyPhoto : ActivityResultContract<CropAndIdentifyPhotoRequest, CropAndIdentifyPhotoResult?>() {
    override fun createIntent(context: Context, input: CropAndIdentifyPhotoRequest): Intent =
        Intent(context, ImageIdActivity::class.java).putExtra("crop_and_identify_request", input)

    /**
     * Returns null when the screen was left (any code but RESULT_OK) or no intent came back;
     * otherwise it reads the extra that ConfirmPhotoFragment sets.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CropAndIdentifyPhotoResult? = intent?.takeIf { resultCode == Activity.RESULT_OK }
        ?.let { IntentCompat.getParcelableExtra(it, "crop_and_identify_photo_result", CropAndIdentifyPhotoResult::class.java) }
}

package berlin.mfn.naturblick.ui.info.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

/**
 * Contracts that hand a Uri to another app, which writes into it; the result tells whether it did.
 * [kind] tells them apart: 0 (the app's only one, TakePicture) asks the camera for a photo.
 */
open class UriIntentContract(private val kind: Int) : ActivityResultContract<Uri, Boolean>() {
    open fun createIntent(context: ComponentActivity, input: Uri): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)

    override fun createIntent(context: Context, input: Uri): Intent = createIntent(context as ComponentActivity, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}

package berlin.mfn.naturblick.ui.fieldbook.locationpicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import berlin.mfn.naturblick.backend.Coordinates

/**
 * Opens the location picker on the given location (null: none yet) and returns the picked location,
 * or null when the user left the picker without picking.
 */
object PickLocation : ActivityResultContract<Coordinates?, Coordinates?>() {
    const val RESULT = "picked_location"

    override fun createIntent(context: Context, input: Coordinates?): Intent =
        Intent(context, LocationPickerActivity::class.java).putExtra("initial_location", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Coordinates? =
        if (resultCode == Activity.RESULT_OK && intent != null) {
            IntentCompat.getParcelableExtra(intent, RESULT, Coordinates::class.java)
        } else {
            null
        }
}

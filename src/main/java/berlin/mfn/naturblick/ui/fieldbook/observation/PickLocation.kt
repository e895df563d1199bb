package berlin.mfn.naturblick.ui.fieldbook.observation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import berlin.mfn.naturblick.backend.Coordinates

/**
 * Picks a location on the map (LocationPickerActivity, which shows [Coordinates] given as the
 * extra initial_location): the one chosen comes back as the extra location, null when cancelled.
 */
object PickLocation : ActivityResultContract<Coordinates?, Coordinates?>() {
    override fun createIntent(context: Context, input: Coordinates?) =
        Intent().setClassName(context, "berlin.mfn.naturblick.ui.fieldbook.locationpicker.LocationPickerActivity")
            .putExtra("initial_location", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Coordinates? = intent?.takeIf { resultCode == Activity.RESULT_OK }
        ?.let { IntentCompat.getParcelableExtra(it, "location", Coordinates::class.java) }
}

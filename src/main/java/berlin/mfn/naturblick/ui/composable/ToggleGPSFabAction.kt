/*
 * Click handler for the GPS toggle, with the location state captured at construction. When
 * location is off, it enables location only if permission is already held; otherwise it launches a
 * request and does not call onToggle.
 */
package berlin.mfn.naturblick.ui.composable

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat

internal class ToggleGPSFabAction(
    private val locationEnabled: Boolean,
    private val context: Context,
    private val onToggle: (Boolean) -> Unit,
    private val permissionRequest: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) : () -> Unit {
    override fun invoke() {
        // Either permission is enough; for example, holding only coarse location still leads to
        // onToggle(true).
        if (!locationEnabled) {
            // Ask for location permissions first if neither is granted yet
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            )
                onToggle(true)
            else
                permissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
        } else {
            // Turning location off needs no permission check.
            onToggle(false)
        }
    }
}

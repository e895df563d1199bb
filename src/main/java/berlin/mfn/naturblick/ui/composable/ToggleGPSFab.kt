/*
 * Shows the floating GPS button, whose icon follows locationEnabled. Its click goes to
 * ToggleGPSFabAction, which gets the state, the context, the toggle callback and a launcher that
 * requests several permissions at once.
 */
package berlin.mfn.naturblick.ui.composable

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

/** The GPS button: switches the location on (asking for the permission if none is held) and off. */
@Composable
fun ToggleGPSFab(locationEnabled: Boolean, modifier: Modifier, onToggle: (Boolean) -> Unit) {
    // Location is switched on if at least one requested permission was granted. If all were
    // denied, onToggle is not called and the state stays as it was.
    val permissionRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.containsValue(true)) onToggle(true)
    }
    FloatingActionButton(ToggleGPSFabAction(locationEnabled, LocalContext.current, onToggle, permissionRequest), modifier) {
        Icon(
            painterResource(if (locationEnabled) R.drawable.ic_round_gps_fixed_24 else R.drawable.ic_round_gps_not_fixed_24),
            stringResource(R.string.follow_location)
        )
    }
}

/*
 * Captures the arguments for ToggleGPSFab and passes them unchanged when invoked, so the fab can
 * be held and called as one object.
 */
package berlin.mfn.naturblick.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ToggleGPSFabContent(
    private val locationEnabled: Boolean,
    private val modifier: Modifier,
    private val onToggle: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        ToggleGPSFab(locationEnabled, modifier, onToggle)
    }
}

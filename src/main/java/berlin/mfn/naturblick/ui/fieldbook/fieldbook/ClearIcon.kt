/*
 * Draws the Material clear icon with the localized clear string as its content description; the
 * operator invoke lets callers write ClearIcon() inside a composable.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

internal object ClearIcon {
    @Composable
    operator fun invoke() = Icon(
        Icons.Default.Clear,
        stringResource(id = R.string.clear)
    )
}

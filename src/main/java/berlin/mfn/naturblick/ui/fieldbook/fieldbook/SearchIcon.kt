/*
 * Draws the Material search icon with the localized search string as its content description; the
 * operator invoke lets callers write SearchIcon() inside a composable.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

internal object SearchIcon {
    @Composable
    operator fun invoke() = Icon(
        Icons.Default.Search,
        stringResource(id = R.string.search)
    )
}

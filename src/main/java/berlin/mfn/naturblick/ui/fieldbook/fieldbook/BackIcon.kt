/*
 * Draws the auto-mirrored back arrow as a Material icon, with the localized back string as its
 * content description; callers invoke the object like a composable, writing BackIcon().
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R

internal object BackIcon {
    @Composable
    operator fun invoke() = Icon(
        Icons.AutoMirrored.Default.ArrowBack,
        stringResource(id = R.string.back)
    )
}

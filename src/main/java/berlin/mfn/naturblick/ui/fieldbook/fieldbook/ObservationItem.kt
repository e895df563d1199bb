/*
 * Draws one field book row: a Glide-loaded thumbnail in an ImageView, or a tick while the row is
 * selected, then the species name and the creation time. Clicks are routed by selection mode, so
 * the same row either opens its observation or toggles it through the caller's callbacks.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import android.widget.ImageView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import berlin.mfn.naturblick.ui.composable.NaturblickTheme
import com.bumptech.glide.Glide
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.util.UUID

/**
 * A row of the field book: the observation's thumbnail (a tick when selected), species and time. A
 * tap opens it, or in selection mode toggles it; a long tap toggles it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ObservationItem(
    isInSelectionMode: Boolean,
    isSelected: Boolean,
    observation: FieldbookObservation,
    toggle: (UUID) -> Unit,
    open: (UUID) -> Unit,
) {
    val margin = dimensionResource(id = R.dimen.default_margin)
    val avatar = Modifier.size(dimensionResource(id = R.dimen.avatar_size))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onClick = if (isInSelectionMode) ObservationItemToggle(toggle, observation) else { { open(observation.occurenceId) } },
                onLongClick = ObservationItemToggle(toggle, observation)
            )
            .padding(margin),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isSelected) {
            Icon(Icons.Default.CheckCircle, null, avatar, tint = NaturblickTheme.colors.onSecondaryButtonPrimary)
        } else {
            // The update block runs at creation and on recomposition, loading the thumbnail
            // request into the same ImageView with a placeholder until it arrives.
            AndroidView({ ImageView(it) }, avatar) {
                ObservationAvatarCircleCrop(Glide.with(it).load(observation.getThumbnailRequest()).placeholder(R.drawable.placeholder)).into(it)
            }
        }
        Column(Modifier.padding(start = margin)) {
            // Falls back from the common name to the scientific name, then to the no-species text
            // when no species is set.
            Text(observation.nameOrSciname ?: stringResource(R.string.no_species_selected), style = NaturblickTheme.typography.subtitle1)
            // Shows when the observation was created, as a localized medium date and short time.
            Text(FieldbookObservation.FORMAT.format(observation.created), style = NaturblickTheme.typography.body2)
        }
    }
}

/*
 * Renders one row of the observation list from an index. It looks up the observation, draws it
 * through ObservationItem with its selection state, then draws a divider below it, all inside a
 * column that animates when the row changes position. Selection mode is on whenever the selection
 * list is non-empty, and a row counts as selected when its occurenceId appears in that list.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.util.UUID

/**
 * The opt-in is needed because animateItemPlacement is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class ObservationListItemContent(
    private val items: List<FieldbookObservation>,
    private val selection: List<UUID>,
    private val toggle: (UUID) -> Unit,
    private val open: (UUID) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be within items, or indexing throws.
        val observation = items[index]

        // animateItemPlacement needs the LazyItemScope receiver, so the modifier is built inside
        // with(scope).
        Column(modifier = with(scope) { Modifier.animateItemPlacement() }) {
            ObservationItem(
                isInSelectionMode = selection.isNotEmpty(),
                isSelected = selection.contains(element = observation.occurenceId),
                observation = observation,
                toggle = toggle,
                open = open,
            )
            // The divider's indent skips the avatar plus a margin on each side; for example, a
            // 16dp margin and a 40dp avatar give 16 × 2 + 40 = 72dp.
            Divider(
                thickness = dimensionResource(id = R.dimen.hr_height),
                startIndent = dimensionResource(id = R.dimen.default_margin) * 2 + dimensionResource(id = R.dimen.avatar_size),
            )
        }
    }
}

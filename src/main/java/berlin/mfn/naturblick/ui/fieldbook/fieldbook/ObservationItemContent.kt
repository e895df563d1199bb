package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Renders ObservationItem from the values captured at construction. The p1 and p2 parameters are
 * never read in the body.
 */
private class ObservationItemContent(
    private val isInSelectionMode: Boolean,
    private val isSelected: Boolean,
    private val observation: FieldbookObservation,
    private val toggle: (String) -> Unit,
    private val open: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) = ObservationItem(
        isInSelectionMode = isInSelectionMode,
        isSelected = isSelected,
        observation = observation,
        toggle = toggle,
        open = open,
    )
}

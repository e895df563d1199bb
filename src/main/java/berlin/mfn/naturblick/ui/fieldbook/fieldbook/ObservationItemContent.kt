/*
 * Holds one observation's selection flags and callbacks, and draws them through ObservationItem
 * when invoked, so the item can be rendered later with the values fixed at construction.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.util.UUID

/**
 * Renders ObservationItem from the values captured at construction.
 */
private class ObservationItemContent(
    private val isInSelectionMode: Boolean,
    private val isSelected: Boolean,
    private val observation: FieldbookObservation,
    private val toggle: (UUID) -> Unit,
    private val open: (UUID) -> Unit,
) {
    @Composable
    operator fun invoke() = ObservationItem(
        isInSelectionMode = isInSelectionMode,
        isSelected = isSelected,
        observation = observation,
        toggle = toggle,
        open = open,
    )
}

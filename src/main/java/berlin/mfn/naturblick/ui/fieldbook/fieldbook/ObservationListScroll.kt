/*
 * Animates the list back to its first item, and does nothing when there are no observations to
 * scroll to.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import androidx.compose.foundation.lazy.LazyListState

/**
 * This is a suspend function, so it must run inside a coroutine; both branches return Unit.
 */
internal suspend fun scrollObservationListToTop(
    observations: List<FieldbookObservation>,
    scroll: LazyListState
) = if (observations.isNotEmpty()) scroll.animateScrollToItem(0) else Unit

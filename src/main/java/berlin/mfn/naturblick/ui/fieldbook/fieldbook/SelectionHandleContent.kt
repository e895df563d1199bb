/*
 * Wraps SelectionHandle as a two-argument function object. The provider, mode flag, text
 * direction, selected flag and modifier are captured at construction and passed on in that order
 * each time the object is invoked.
 */
package berlin.mfn.naturblick.ui.fieldbook.fieldbook

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection

private class SelectionHandleContent(
    private val provider: OffsetProvider,
    private val isInSelectionMode: Boolean,
    private val direction: ResolvedTextDirection,
    private val isSelected: Boolean,
    private val modifier: Modifier,
) : Function2<Composer, Int, Unit> {
    /**
     * The Composer and Int arguments go unused; only the captured values reach SelectionHandle.
     */
    @Composable
    override fun invoke(p1: Composer, p2: Int) = SelectionHandle(
        provider,
        isInSelectionMode,
        direction,
        isSelected,
        modifier,
    )
}

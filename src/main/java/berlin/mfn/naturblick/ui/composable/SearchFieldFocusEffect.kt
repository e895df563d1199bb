/*
 * A suspend function taking a CoroutineScope that moves focus to the given text field; the scope
 * argument is not used.
 */
package berlin.mfn.naturblick.ui.composable

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class SearchFieldFocusEffect(private val textFieldFocus: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        textFieldFocus.requestFocus()
    }
}

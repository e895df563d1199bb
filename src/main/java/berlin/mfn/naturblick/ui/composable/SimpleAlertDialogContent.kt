/*
 * Keeps every argument of SimpleAlertDialog and forwards them in the same order when invoked; a
 * null dismiss is passed through unchanged.
 */
package berlin.mfn.naturblick.ui.composable

import androidx.compose.runtime.Composable

internal class SimpleAlertDialogContent(
    private val title: String,
    private val text: String,
    private val confirm: String,
    private val dismiss: String?,
    private val onDismissRequest: () -> Unit,
    private val onConfirmation: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        SimpleAlertDialog(
            title,
            text,
            confirm,
            dismiss,
            onDismissRequest,
            onConfirmation,
        )
    }
}

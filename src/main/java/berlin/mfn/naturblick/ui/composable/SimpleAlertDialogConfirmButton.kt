/*
 * A callable that draws a text button labelled with confirm in the theme's button style and
 * primary button colour; a click calls onConfirmation directly.
 */
package berlin.mfn.naturblick.ui.composable

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

internal class SimpleAlertDialogConfirmButton(
    private val onConfirmation: () -> Unit,
    private val confirm: String,
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = onConfirmation,
        ) {
            Text(
                text = confirm,
                style = NaturblickTheme.typography.button,
                color = NaturblickTheme.colors.onSecondaryButtonPrimary,
            )
        }
    }
}

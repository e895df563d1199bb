/*
 * Sets up the Material theme for Compose screens with a green primary and a white secondary
 * colour, and adds three text colours through a static composition local that composables read via
 * NaturblickTheme.colors. NaturblickTheme.typography is Material's own typography, so every text
 * style comes from the enclosing MaterialTheme, as in SimpleAlertDialog.
 */
package berlin.mfn.naturblick.ui.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.CompositionLocalProvider

/** The app's colours besides Material's: emphasis levels of text on the secondary colour. */
@Immutable
class NaturblickColors(
    val onSecondaryHighEmphasis: Color,
    val onSecondaryMediumEmphasis: Color,
    val onSecondaryButtonPrimary: Color
)

/**
 * Its default applies wherever no provider sets another value. The button colour equals the
 * theme's primary colour below. A static local recomposes the whole subtree under a provider when
 * the provided value changes.
 */
private val LocalNaturblickColors = staticCompositionLocalOf {
    NaturblickColors(Color(0xDE000000), Color(0x99000000), Color(0xFF2E7D32))
}

/** The app's theme for its Compose screens, and its colours and type. */
object NaturblickTheme {
    /**
     * These getters read composition state, so they can only be called during composition.
     */
    val colors: NaturblickColors
        @Composable get() = LocalNaturblickColors.current

    val typography: Typography
        @Composable get() = MaterialTheme.typography
}

@Composable
fun NaturblickTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = lightColors(primary = Color(0xFF2E7D32), secondary = Color(0xFFFFFFFF))) {
        // Provides the value current at this point, which at the top of the tree is the default
        // set above.
        CompositionLocalProvider(LocalNaturblickColors provides LocalNaturblickColors.current, content = content)
    }
}

/** A dialog that asks to confirm; [dismiss] is the text of the button that cancels, if any. */
@Composable
fun SimpleAlertDialog(
    title: String,
    text: String,
    confirm: String,
    dismiss: String?,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title, style = NaturblickTheme.typography.h6) },
        text = { Text(text, style = NaturblickTheme.typography.body2) },
        confirmButton = { SimpleAlertDialogConfirmButton(onConfirmation, confirm)() },
        dismissButton = dismiss?.let {
            {
                // The button exists only when dismiss is non-null. It calls onDismissRequest, the
                // same callback the dialog uses when dismissed from outside.
                TextButton(onClick = onDismissRequest) {
                    Text(it, style = NaturblickTheme.typography.button, color = NaturblickTheme.colors.onSecondaryButtonPrimary)
                }
            }
        }
    )
}

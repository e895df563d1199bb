package berlin.mfn.naturblick

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog

/** The semantics nodes of the Compose content in the view (and of the dialog shown last). */
fun nodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.nodes() = nodes(window.decorView) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::nodes) ?: emptyList())

fun SemanticsNode.label() = (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
    (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

/** The texts (and content descriptions) shown by the Compose content. */
fun Activity.composeTexts() = nodes().flatMap { it.label() }

/** The node with this text or content description, its clickable ancestor included. */
fun Activity.node(label: String): SemanticsNode =
    nodes().first { label in it.label() }.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> SemanticsActions.OnClick in n.config } ?: it }

fun Activity.composeClick(label: String) {
    node(label).config[SemanticsActions.OnClick].action!!.invoke()
    Screens.idle()
}

fun Activity.composeLongClick(label: String) {
    nodes().first { label in it.label() }.let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnLongClick in n.config } }
        .config[SemanticsActions.OnLongClick].action!!.invoke()
    Screens.idle()
}

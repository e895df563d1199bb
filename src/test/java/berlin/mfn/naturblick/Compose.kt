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

/** Clicks the node of the dialog shown last with this label. */
fun dialogClick(label: String) {
    nodes(ShadowDialog.getLatestDialog().window!!.decorView).filter { label in it.label() }
        .firstNotNullOf { generateSequence(it) { n -> n.parent }.firstOrNull { n -> SemanticsActions.OnClick in n.config } }
        .config[SemanticsActions.OnClick].action!!.invoke()
    Screens.idle()
}

/** Types into the Compose text field that shows this label. */
fun Activity.composeType(label: String, text: String) {
    nodes().first { label in it.label() }.let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.SetText in n.config } }
        .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    Screens.idle()
}

/** Pulls the Compose content down from its top, as to refresh it. */
fun Activity.pullDown() {
    val view = generateSequence(listOf(window.decorView)) { level ->
        level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
    }.flatten().first { it is ViewRootForTest }
    val x = view.width / 2f
    val start = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, y: Float, t: Long) =
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + t, action, x, y, 0))
    send(android.view.MotionEvent.ACTION_DOWN, 100f, 0)
    for (i in 1..20) send(android.view.MotionEvent.ACTION_MOVE, 100f + i * 15, i * 16L)
    send(android.view.MotionEvent.ACTION_UP, 400f, 330)
    Screens.idle()
}

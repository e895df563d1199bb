package berlin.mfn.naturblick

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import berlin.mfn.naturblick.ui.species.groups.Groups
import berlin.mfn.naturblick.ui.species.groups.GroupsActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its clock) until the condition holds; background work gets real time. */
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** Lets the clicks' debounce interval (SingleClickListener) pass, then clicks. */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** From the home screen: species portraits, then the bird group's species list. */
fun openBirds(): GroupsActivity {
    val home = Screens.start()
    home.requireViewById<View>(R.id.species_portraits).requireViewById<View>(R.id.button).tap()
    val groups = Robolectric.buildActivity(GroupsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    groups.requireViewById<Groups>(R.id.groups_grid).getChildAt(1).tap()
    return groups
}

fun rows(activity: Activity): List<List<String>> {
    val list = activity.requireViewById<RecyclerView>(R.id.rv_species_list)
    return (0 until list.childCount).map { texts(list.getChildAt(it)) }
}

/** The shown view whose text this is. */
fun View.withText(text: String): View = when {
    this is TextView && visibility == View.VISIBLE && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
    else -> throw NoSuchElementException(text)
}

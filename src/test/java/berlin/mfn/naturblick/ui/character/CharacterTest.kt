/*
 * The test drives the characteristics key from the home screen into CharacterActivity and picks
 * the first group, which logs a structured event. It ticks three values, checking the count on the
 * search button after each, then opens the results. The h2000dp qualifier makes the screen tall
 * enough for every card and row to be laid out, since a RecyclerView only has children for what
 * fits.
 */
package berlin.mfn.naturblick.ui.character

import android.view.View
import android.widget.Button
import berlin.mfn.naturblick.NaturblickApplication
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.rows
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.ui.species.groups.Groups
import berlin.mfn.naturblick.withText
import com.google.android.material.card.MaterialCardView
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import com.snowplowanalytics.snowplow.event.Structured
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CharacterTest {
    @Test
    fun tickedValuesCountTheMatchingSpeciesAndShowResultsListsThem() {
        val home = Screens.start()
        home.requireViewById<View>(R.id.select_characteristics).requireViewById<View>(R.id.button).tap()
        // Under Robolectric the tap only records the intent, so the activity is built from
        // nextStartedActivity.
        val key = Robolectric.buildActivity(CharacterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        key.requireViewById<Groups>(R.id.groups_grid).getChildAt(0).tap()
        assertEquals("pickSpeciesMKey", ((key.application as NaturblickApplication).tracker.events.last() as Structured).action)
        val list = key.requireViewById<View>(R.id.character_list)
        val search = key.requireViewById<Button>(R.id.search_button)
        // Characters load in the background, so await polls until the value's text view exists.
        await { runCatching { list.withText("up to sparrow size") }.isSuccess }
        assertEquals("Show 0 results", search.text)

        for ((value, shown) in listOf("up to sparrow size" to 2, "up to blackbird size" to 2, "black" to 1)) {
            (list.withText(value).parent.parent as MaterialCardView).tap()
            await { search.text == "Show $shown results" }
        }
        search.tap()
        await { runCatching { rows(key) }.getOrNull()?.size == 2 }
        // One species is counted, but it shows as two rows, one per sex. first() is the first text
        // of each row.
        assertEquals(listOf("Common blackbird ♀", "Common blackbird ♂"), rows(key).map { it.first() })
    }
}

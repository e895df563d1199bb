/*
 * The test checks MainActivity's home screen under Robolectric. It reads the labels of the five
 * entry buttons, then checks that choosing help in the navigation drawer moves the nav host to the
 * help destination.
 */
package berlin.mfn.naturblick

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun homeShowsTheFiveButtonsAndTheDrawerOpensHelp() {
        val activity = Screens.start()
        // Each id is a button layout. textOf joins the texts of its text views, so a label split
        // over several views still compares as one string.
        val labels = listOf(
            R.id.photograph_a_plant, R.id.record_a_bird, R.id.select_characteristics,
            R.id.species_portraits, R.id.field_book
        ).map { textOf(activity.requireViewById(it)) }
        assertEquals(
            listOf("Photograph a plant", "Record a bird", "Select characteristics", "Species portraits", "Field book"),
            labels
        )

        activity.requireViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        // performIdentifierAction fires the menu's selection listener as a tap would. The idle
        // that follows runs the queued navigation before the destination is read.
        activity.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_help, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_help, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    /**
     * Children are joined with no separator between them, and views that are not text views add
     * nothing.
     */
    private fun textOf(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("") { textOf(view.getChildAt(it)) }
        else -> ""
    }
}

/*
 * Opens the bird group's species list and checks its rows in order, then uses SpeciesListActivity
 * as a picker through the PickSpecies contract: search narrows the list, and the tapped species'
 * id goes back to the caller. The tall h2000dp screen lays out every row so rows() sees them all.
 */
package berlin.mfn.naturblick.ui.species

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.openBirds
import berlin.mfn.naturblick.rows
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.texts
import berlin.mfn.naturblick.ui.species.specieslist.SpeciesListActivity
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SpeciesListTest {
    @Test
    fun aGroupOpensItsSpeciesList() {
        val groups = openBirds()
        // Six rows, in alphabetical order, with female and male as separate rows.
        await { rows(groups).size == 6 }
        assertEquals("Birds", groups.supportActionBar!!.title)
        assertEquals(
            listOf("Common blackbird ♀", "Common blackbird ♂", "Great tit", "House sparrow ♀", "House sparrow ♂", "Song thrush"),
            rows(groups).map { it.first() }
        )
    }

    @Test
    fun searchingNarrowsThePickerAndTheTappedSpeciesGoesBackToTheCaller() {
        // Started through PickSpecies, the list shows more species than the six birds.
        val intent = PickSpecies.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), Unit)
        val picker = Robolectric.buildActivity(SpeciesListActivity::class.java, intent).setup().get()
        await { rows(picker).size > 6 }
        val search = picker.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("thrush", false)
        // Each row's texts are its name and scientific name; the search leaves a single row.
        await { rows(picker) == listOf(listOf("Song thrush", "Turdus philomelos")) }
        picker.requireViewById<RecyclerView>(R.id.rv_species_list).getChildAt(0).tap()
        val result = shadowOf(picker)
        // The tapped species' id, 2, comes back as PickSpeciesResult; a cancelled pick parses to
        // null.
        assertEquals(PickSpeciesResult(2), PickSpecies.INSTANCE.parseResult(result.resultCode, result.resultIntent))
        assertNull(PickSpecies.INSTANCE.parseResult(Activity.RESULT_CANCELED, Intent()))
    }
}

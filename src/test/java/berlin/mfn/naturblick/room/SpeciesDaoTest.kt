/*
 * speciesDao runs against the database that StrapiDb.getDb opens after Screens.prepare has reset
 * the static handles. count pairs each bird character with those of its values whose rowid was
 * passed in. list reads the first page of 20 and tags each row f, m or nothing from female. The
 * expected numbers and names depend on the data in the test database.
 */
package berlin.mfn.naturblick.room

import berlin.mfn.naturblick.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpeciesDaoTest {
    private val db = Screens.prepare().let { StrapiDb.getDb(RuntimeEnvironment.getApplication()) }

    private fun count(vararg values: Int) = runBlocking {
        db.speciesDao().countSpecies(db.characterDao().characters("bird").map { character ->
            character to character.values.map { it.rowid }.filter { it in values }.toSet()
        })
    }

    private fun list(group: String?, search: String?) = runBlocking {
        // When female is null, the name stands alone, so a species without sexes is a single row.
        db.speciesDao().getSpeciesPage(group, search, null, 0, 20, 0)
            .map { "${it.species.nameWithFallback}${if (it.female == null) "" else if (it.female) " f" else " m"}" }
    }

    @Test
    fun aSpeciesMatchesOneOfTheSelectedValuesOfEachCharacter() {
        // With nothing ticked, no species matches. A further value can narrow the count, from 2 to
        // 1 when 4 joins 2. It can also widen it, from 1 with 1 and 6 to 2 once 5 is added.
        assertEquals(0, count())
        assertEquals(2, count(2))
        assertEquals(1, count(2, 4))
        assertEquals(2, count(1, 5, 6))
        assertEquals(1, count(1, 6))
    }

    @Test
    fun theListHoldsTheGroupsAcceptedSpeciesByNameWithBothSexesAndTheSearchMatchesSynonyms() {
        assertEquals(
            listOf("Common blackbird f", "Common blackbird m", "Great tit", "House sparrow f", "House sparrow m", "Song thrush"),
            list("bird", null)
        )
        assertEquals(listOf("Song thrush"), list(null, "thrush"))
        assertEquals(listOf("House sparrow f", "House sparrow m"), list("bird", "Spatz"))
    }
}

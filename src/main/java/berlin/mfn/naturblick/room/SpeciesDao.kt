package berlin.mfn.naturblick.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import berlin.mfn.naturblick.utils.isGerman

@Dao
interface SpeciesDao {
    @Query("SELECT * FROM species WHERE rowid = :id")
    suspend fun getSpecies(id: Int): Species?

    /**
     * The species itself, or for a synonym taxon the accepted species it stands for.
     */
    @Query("SELECT * FROM species WHERE rowid = (SELECT IFNULL(accepted, rowid) FROM species WHERE rowid = :id)")
    suspend fun getAcceptedSpecies(id: Int): Species?

    @RawQuery
    suspend fun countSpecies(query: SupportSQLiteQuery): Int?

    /**
     * The query's rows have the columns of species and a column female.
     */
    @RawQuery
    suspend fun getSpeciesWithGenus(query: SupportSQLiteQuery): List<SpeciesWithGenus>

    /**
     * The number of species that match the selected values (the second of each pair): of every
     * character with a selection, the species has at least one selected value. Nothing selected
     * matches nothing.
     */
    suspend fun countSpecies(selection: List<Pair<CharacterWithValues, Set<Int>>>): Int {
        val values = selection.flatMap { it.second }
        val characters = selection.count { it.second.isNotEmpty() }
        return countSpecies(
            SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM species WHERE accepted IS NULL AND " + characterMatch(values.size),
                (values + characters).toTypedArray()
            )
        ) ?: 0
    }

    /**
     * A page of the species list, by name: the accepted species of the group (of all groups if
     * null) whose names contain the search text and, given character values, that have at least
     * one of them for each of the given number of characters. A species with a female image is
     * listed twice, as female and as male.
     */
    suspend fun getSpeciesPage(
        group: String?,
        search: String?,
        characterValues: List<*>?,
        characters: Int,
        limit: Int,
        offset: Int
    ): List<SpeciesWithGenus> {
        val where = mutableListOf("accepted IS NULL")
        val args = mutableListOf<Any?>()
        group?.let {
            where += "group_id = ?"
            args.add(it)
        }
        search?.trim()?.takeIf { it.isNotEmpty() }?.let { text ->
            where += "(sciname LIKE ? OR gername LIKE ? OR engname LIKE ? OR gersynonym LIKE ? OR engsynonym LIKE ?)"
            repeat(5) { args += "%$text%" }
        }
        characterValues?.let {
            where += characterMatch(it.size)
            args.addAll(it)
            args += characters
        }
        val name = if (isGerman()) "gername" else "engname"
        return getSpeciesWithGenus(
            SimpleSQLiteQuery(
                "SELECT species.*, genus.female FROM species " +
                    "JOIN (SELECT NULL AS female UNION ALL SELECT 1 UNION ALL SELECT 0) AS genus " +
                    "ON (genus.female IS NULL) = (species.female_image_url IS NULL) " +
                    "WHERE ${where.joinToString(" AND ")} " +
                    "ORDER BY IFNULL($name, sciname), genus.female DESC LIMIT ? OFFSET ?",
                (args + limit + offset).toTypedArray()
            )
        )
    }

    companion object {
        /**
         * Species (by rowid) having, of the values given as the first placeholders, at least one
         * for each of as many characters as the last placeholder says.
         */
        fun characterMatch(values: Int): String =
            "rowid IN (SELECT species_id FROM character_value_species " +
                "JOIN character_value ON character_value.rowid = character_value_id " +
                "WHERE character_value_id IN (${List(values) { "?" }.joinToString()}) " +
                "GROUP BY species_id HAVING COUNT(DISTINCT character_id) = ?)"
    }
}

package berlin.mfn.naturblick.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CharacterDao {

    /**
     * Character rows whose groups pattern LIKE-matches the species' comma-joined distinct groups.
     */
    @Transaction
    @Query("SELECT * FROM Character JOIN (SELECT GROUP_CONCAT(DISTINCT group) as groups FROM Species WHERE scientificName = :name GROUP BY scientificName) ON groups LIKE Character.groups")
    suspend fun getCharacters(name: String): List<CharacterWithValues>

    /**
     * The characters of the group, with their values (the form the character key calls).
     */
    suspend fun characters(group: String): List<CharacterWithValues> = getCharacters(group)
}

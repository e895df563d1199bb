/*
 * Room DAO that returns the sources_translations rows whose language column equals the given
 * languageId.
 */
package berlin.mfn.naturblick.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface SourcesTranslationsDao {
    @Query("SELECT * FROM sources_translations WHERE language = :languageId")
    suspend fun getSourcesTranslations(languageId: Int): List<SourcesTranslations>
}

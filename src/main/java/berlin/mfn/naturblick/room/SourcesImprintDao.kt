/*
 * Room DAO that loads every SourcesImprint row, unfiltered, as a list.
 */
package berlin.mfn.naturblick.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface SourcesImprintDao {
    @Query("SELECT * FROM SourcesImprint")
    suspend fun getSourcesImprint(): List<SourcesImprint>
}

package berlin.mfn.naturblick.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PortraitDao {
    @Transaction
    @Query("SELECT * FROM Portrait WHERE remoteId = :speciesId AND languageId = :languageId")
    suspend fun getPortrait(speciesId: Int, languageId: Int): Portrait

    /**
     * Only these columns are selected, so other Portrait fields are not loaded.
     */
    @Query("SELECT languageId, remoteId, scarcity, sections, sourcesId, thumbnailSource FROM Portrait WHERE remoteId = :speciesId AND languageId = :languageId")
    suspend fun getMinimalPortrait(speciesId: Int, languageId: Int): Portrait

    /**
     * The species' portrait in the language, with its images, features, facts and similar
     * species; null if there is none.
     */
    @Transaction
    @Query("SELECT * FROM portrait WHERE species_id = :speciesId AND language = :languageId")
    suspend fun getFullPortrait(speciesId: Int, languageId: Int): FullPortrait?
}

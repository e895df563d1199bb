package berlin.mfn.naturblick.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CurrentVersionDao {
    /**
     * The version of the species data, which identification requests send along.
     */
    @Query("SELECT version FROM species_current_version")
    suspend fun getCurrentVersion(): Int?
}

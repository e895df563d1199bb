package berlin.mfn.naturblick.backend

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SyncDao {
    @Insert(
            onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insert(sync: Sync)

    @Query("DELETE FROM Sync")
    suspend fun deleteAll()

    /**
     * As one transaction, the table ends with at most one Sync row; a null syncId leaves it empty.
     */
    @Transaction
    suspend fun newSync(syncId: Long?) {
        deleteAll()
        syncId?.let {
            insert(Sync(it))
        }
    }

    @Query("SELECT * FROM Sync")
    suspend fun get(): Sync?
}

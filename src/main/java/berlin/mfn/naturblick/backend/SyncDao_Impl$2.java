package berlin.mfn.naturblick.backend;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every Sync row.
 */
public final class SyncDao_Impl$2 extends SharedSQLiteStatement {
    public SyncDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM Sync";
    }
}

package berlin.mfn.naturblick.backend;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts a Sync, replacing the row of the same id.
 */
public final class SyncDao_Impl$1 extends EntityInsertionAdapter<Sync> {
    public SyncDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `sync` (`sync_id`) VALUES (?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Sync entity) {
        statement.bindLong(1, entity.syncId);
    }
}

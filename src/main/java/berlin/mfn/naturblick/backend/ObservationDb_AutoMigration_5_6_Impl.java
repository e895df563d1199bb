package berlin.mfn.naturblick.backend;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrates 5 to 6 for adding the time of the last sync.
 */
public final class ObservationDb_AutoMigration_5_6_Impl extends Migration {
    public ObservationDb_AutoMigration_5_6_Impl() {
        super(5, 6);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync` (`last_updated` INTEGER NOT NULL, PRIMARY KEY(`last_updated`))");
    }
}

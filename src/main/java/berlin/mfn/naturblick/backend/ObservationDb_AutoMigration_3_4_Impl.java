/*
 * Room migration from schema version 3 to 4 that adds a non-null uploaded column to
 * upload_media_operation.
 */
package berlin.mfn.naturblick.backend;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrates 3 to 4 for adding 'uploaded'.
 */
public final class ObservationDb_AutoMigration_3_4_Impl extends Migration {
    public ObservationDb_AutoMigration_3_4_Impl() {
        super(3, 4);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // SQLite accepts a NOT NULL column in ADD COLUMN only when a non-null default is given,
        // and that default also fills the existing rows.
        db.execSQL("ALTER TABLE `upload_media_operation` ADD COLUMN `uploaded` INTEGER NOT NULL "
                + "DEFAULT false");
    }
}

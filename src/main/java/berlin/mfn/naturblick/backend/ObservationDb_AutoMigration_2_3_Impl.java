/*
 * Room migration from schema version 2 to 3 that adds nullable text columns: obs_ident to
 * observation and backend_observation, and local_media_id to patch_operation. Existing rows get
 * NULL in each new column.
 */
package berlin.mfn.naturblick.backend;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrates 2 to 3 for adding 'obs_ident', 'local_media_id'.
 */
public final class ObservationDb_AutoMigration_2_3_Impl extends Migration {
    public ObservationDb_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `observation` ADD COLUMN `obs_ident` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `backend_observation` ADD COLUMN `obs_ident` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `patch_operation` ADD COLUMN `local_media_id` TEXT DEFAULT NULL");
    }
}

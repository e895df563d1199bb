/*
 * Adds the thumbnail upload queue table when Room migrates from version 4 to 5.
 */
package berlin.mfn.naturblick.backend;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrates 4 to 5 for adding the queued uploads of thumbnails.
 */
public final class ObservationDb_AutoMigration_4_5_Impl extends Migration {
    public ObservationDb_AutoMigration_4_5_Impl() {
        super(4, 5);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // The column list comes from ObservationDbSchema.TABLES, so migrated and fresh databases
        // get the same table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_thumbnail_media_operation` ("
                + ObservationDbSchema.TABLES.get("upload_thumbnail_media_operation") + ")");
    }
}

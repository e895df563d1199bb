/*
 * Room migration from schema version 1 to 2 that rebuilds the patch_operation table. It creates a
 * replacement table under a temporary name, copies every row across, drops the old table, renames
 * the new one into its place and then checks the rebuilt table's foreign keys.
 */
package berlin.mfn.naturblick.backend;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrates 1 to 2 by rebuilding the 'patch_operation' table.
 */
public final class ObservationDb_AutoMigration_1_2_Impl extends Migration {
    public final ObservationDb.DeleteIdResultColumns callback = new ObservationDb.DeleteIdResultColumns();

    public ObservationDb_AutoMigration_1_2_Impl() {
        // The pair (1, 2) tells Room to run this migration when a version 1 database is opened for
        // version 2.
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_patch_operation` (`occurence_id` TEXT NOT"
                + " NULL, `species_id` INTEGER, `details` TEXT, `behavior` TEXT, `individuals`"
                + " INTEGER, `media_id` TEXT, `thumbnail_id` TEXT, `segm_start` INTEGER,"
                + " `segm_end` INTEGER, `operation_id` INTEGER NOT NULL, `coordinate_lat` REAL,"
                + " `coordinate_lon` REAL, PRIMARY KEY(`operation_id`), FOREIGN KEY(`operation_id`)"
                + " REFERENCES `operation`(`rowid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Columns in the INSERT list and the SELECT list pair up by position, so the two lists
        // must stay in the same order.
        db.execSQL("INSERT INTO `_new_patch_operation` (`species_id`,`thumbnail_id`,"
                + "`coordinate_lon`,`segm_end`,`coordinate_lat`,`media_id`,`details`,"
                + "`operation_id`,`occurence_id`,`behavior`,`individuals`,`segm_start`) SELECT "
                + "`species_id`,`thumbnail_id`,`coordinate_lon`,`segm_end`,`coordinate_lat`,"
                + "`media_id`,`details`,`operation_id`,`occurence_id`,`behavior`,`individuals`,"
                + "`segm_start` FROM `patch_operation`");
        // The drop comes only after the copy so no rows are lost; the rename then gives the new
        // table the old name.
        db.execSQL("DROP TABLE `patch_operation`");
        db.execSQL("ALTER TABLE `_new_patch_operation` RENAME TO `patch_operation`");
        // foreign_key_check returns one row per patch_operation row whose operation_id has no
        // matching operation rowid, and DBUtil.foreignKeyCheck is called only when there is at
        // least one such row, to report them.
        try (Cursor _cursor = db.query("PRAGMA foreign_key_check(`patch_operation`)")) {
            if (_cursor.getCount() > 0) {
                DBUtil.foreignKeyCheck(db, "patch_operation");
            }
        }
    }
}

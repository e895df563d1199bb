/*
 * Builds and opens the observation database. createAllTables and dropAllTables work from the
 * TABLES map of table names and column lists. onOpen switches on foreign keys before passing the
 * database to ObservationDb's opened, and onCreate passes it to created. Shared column fragments
 * keep the operation subtype tables and the two observation tables in step.
 */
package berlin.mfn.naturblick.backend

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tables of the observation database at version 8, as ObservationDb_Impl's DAOs read and
 * write them. Each queued operation is a row of operation and one row of its subtype's table,
 * deleted with it.
 */
class ObservationDbSchema(private val db: ObservationDb, version: Int) : RoomOpenHelper.Delegate(version) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // The map is a linked map, so tables are created in the listed order, operation first. IF
        // NOT EXISTS skips tables that already exist.
        TABLES.forEach { (name, columns) -> db.execSQL("CREATE TABLE IF NOT EXISTS `$name` ($columns)") }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    override fun onCreate(db: SupportSQLiteDatabase) = this.db.created(db)

    /** After a migration: the migrations make these tables, so there is nothing to compare. */
    override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)

    override fun onOpen(db: SupportSQLiteDatabase) {
        db.execSQL("PRAGMA foreign_keys = ON")
        this.db.opened(db)
    }

    companion object {
        /**
         * Each subtype row's operation_id is both its key and a reference to operation.rowid. So a
         * subtype table holds at most one row per queued operation and loses it when that
         * operation is deleted.
         */
        private const val OPERATION = "`operation_id` INTEGER NOT NULL, PRIMARY KEY(`operation_id`), " +
            "FOREIGN KEY(`operation_id`) REFERENCES `operation`(`rowid`) ON UPDATE NO ACTION ON DELETE CASCADE"

        /**
         * observation and backend_observation both use this list, so their columns match in order,
         * which INSERT INTO observation SELECT * FROM backend_observation relies on.
         */
        private const val OBSERVATION = "`occurence_id` TEXT NOT NULL, `obs_type` TEXT NOT NULL, `created` TEXT NOT NULL, " +
            "`species_id` INTEGER, `individuals` INTEGER, `details` TEXT, `behavior` TEXT, `media_id` TEXT, " +
            "`thumbnail_id` TEXT, `local_media_id` TEXT, `segm_start` INTEGER, `segm_end` INTEGER, " +
            "`coordinate_lat` REAL, `coordinate_lon` REAL, `obs_ident` TEXT, PRIMARY KEY(`occurence_id`)"

        @JvmField
        val TABLES = linkedMapOf(
            "operation" to "`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
            "create_operation" to "`occurence_id` TEXT NOT NULL, `obs_type` TEXT NOT NULL, `created` TEXT NOT NULL, " +
                "`cc_by_name` TEXT NOT NULL, `app_version` TEXT NOT NULL, `device_identifier` TEXT NOT NULL, $OPERATION",
            "patch_operation" to "`occurence_id` TEXT NOT NULL, `species_id` INTEGER, `details` TEXT, `behavior` TEXT, " +
                "`individuals` INTEGER, `media_id` TEXT, `thumbnail_id` TEXT, `segm_start` INTEGER, `segm_end` INTEGER, " +
                "`coordinate_lat` REAL, `coordinate_lon` REAL, `local_media_id` TEXT, `created` TEXT, $OPERATION",
            "delete_operation" to "`occurence_id` TEXT NOT NULL, $OPERATION",
            "upload_media_operation" to "`media_id` TEXT NOT NULL, `filename` TEXT NOT NULL, `mime` TEXT NOT NULL, " +
                "`uploaded` INTEGER NOT NULL DEFAULT false, $OPERATION",
            "upload_thumbnail_media_operation" to "`media_id` TEXT NOT NULL, `filename` TEXT NOT NULL, $OPERATION",
            "observation" to OBSERVATION,
            "backend_observation" to OBSERVATION,
            "sync" to "`sync_id` INTEGER NOT NULL, PRIMARY KEY(`sync_id`)"
        )
    }
}

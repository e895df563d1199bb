package berlin.mfn.naturblick.backend;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ObservationDb extends RoomDatabase {
    public static final Migration MIGRATION_6_7;
    public static final Migration MIGRATION_7_8;
    /**
     * Volatile so a singleton published by one thread is seen fully by others.
     */
    public static volatile ObservationDb INSTANCE;

    static {
        MIGRATION_6_7 = new Migration(6, 7) {
            /**
             * Version 7 keeps the id of the last sync that the backend gave, where version 6 kept
             * the time of the last sync. A time can't be turned into an id: the next sync starts
             * from the beginning.
             */
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `sync`");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sync` (`sync_id` INTEGER NOT NULL, PRIMARY KEY(`sync_id`))");
            }
        };
        MIGRATION_7_8 = new Migration(7, 8) {
            /** Version 8 keeps the new time of an observation that a patch gives. */
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                db.execSQL("ALTER TABLE `patch_operation` ADD COLUMN `created` TEXT DEFAULT NULL");
            }
        };
    }

    /**
     * The field book's database (implemented by ObservationDb_Impl, its tables made by
     * ObservationDbSchema): the queue of the user's changes (operation and its subtype tables),
     * the observations as the backend last sent them (backend_observation), those with the queued
     * changes applied (observation), and the id of the last sync.
     */
    public static ObservationDb getDb(Context context) {
        if (INSTANCE == null) {
            synchronized (ObservationDb.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ObservationDb.class, "observations.db")
                            .addMigrations(MIGRATION_6_7, MIGRATION_7_8)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The spec of the automatic migration 1 to 2, which drops the id and result columns of
     * patch_operation: the new table is made without them, so nothing is left to do afterwards.
     */
    public static final class DeleteIdResultColumns implements AutoMigrationSpec {
    }

    @Override
    public void clearAllTables() {
        for (String table : ObservationDbSchema.TABLES.keySet()) {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
        }
    }

    // What Room's generated open delegate does on open and on create, with the protected state it
    // needs.
    final void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    final void created(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /**
     * Implemented by ObservationDb_Impl.
     */
    public abstract OperationDao_Impl operationDao();

    public abstract SyncDao_Impl syncDao();
}

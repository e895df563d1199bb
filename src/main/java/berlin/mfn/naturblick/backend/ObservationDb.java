package berlin.mfn.naturblick.backend;

import androidx.room.RoomDatabase;
import androidx.transition.Transition$1;
import androidx.work.impl.WorkDatabase_AutoMigration_13_14_Impl;

public abstract class ObservationDb extends RoomDatabase {
    public static final Transition$1 Companion = new Transition$1(28, 0);
    public static final WorkDatabase_AutoMigration_13_14_Impl MIGRATION_6_7;
    /**
     * Volatile so a singleton published by one thread is seen fully by others.
     */
    public static volatile ObservationDb INSTANCE;

    static {
        MIGRATION_6_7 = new WorkDatabase_AutoMigration_13_14_Impl(4);
    }

    /**
     * Implemented by ObservationDb_Impl.
     */
    public abstract OperationDao_Impl operationDao();

    public abstract SyncDao_Impl syncDao();
}

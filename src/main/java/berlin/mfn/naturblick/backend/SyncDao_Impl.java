package berlin.mfn.naturblick.backend;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkTagDao_Impl$1;
import androidx.work.impl.model.WorkTagDao_Impl$2;

/**
 * Holds the database and two prepared helpers; the callables in SyncDao_Impl$3 and SyncDao_Impl$4
 * read these fields directly.
 */
public final class SyncDao_Impl {
    public final RoomDatabase __db;
    public final WorkTagDao_Impl$1 __insertionAdapterOfSync;
    public final WorkTagDao_Impl$2 __preparedStmtOfDeleteAll;
    
    public SyncDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        // the shared adapter classes pick their statement by the variant id
        this.__insertionAdapterOfSync = new WorkTagDao_Impl$1(this, __db, 7);
        this.__preparedStmtOfDeleteAll = new WorkTagDao_Impl$2(this, __db, 1);
    }
}

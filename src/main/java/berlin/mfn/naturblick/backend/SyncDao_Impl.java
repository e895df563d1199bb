package berlin.mfn.naturblick.backend;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Holds the database and two prepared helpers; the callables in DaoCallable and SyncDao_Impl$4
 * read these fields directly.
 */
public final class SyncDao_Impl implements SyncDao {
    public final ObservationDb __db;
    public final SyncDao_Impl$1 __insertionAdapterOfSync;
    public final SyncDao_Impl$2 __preparedStmtOfDeleteAll;
    
    public SyncDao_Impl(ObservationDb __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfSync = new SyncDao_Impl$1(__db);
        this.__preparedStmtOfDeleteAll = new SyncDao_Impl$2(__db);
    }

    @Override
    public Object insert(final Sync sync, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DaoCallable(this, 0, sync), continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new SyncDao_Impl$4(0, this), continuation);
    }

    @Override
    public Object newSync(final Long ts, final Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new DaoTransaction(this, 0, ts), continuation);
    }

    @Override
    public Object get(final Continuation<? super Sync> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sync", 0);
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DaoCallable(this, 8, _statement), continuation);
    }
}

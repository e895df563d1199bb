/*
 * A Room DAO for the Sync table. Each suspend method hands a callable to CoroutinesRoom.execute,
 * which runs it for a coroutine: insert and deleteAll pass true so they run as writes in a
 * transaction, while get passes false and a CancellationSignal. newSync instead passes a
 * DaoTransaction, built from this DAO and the id, to withTransaction, so that all of its work runs
 * in one transaction.
 */
package berlin.mfn.naturblick.backend;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Holds the database and two prepared helpers; the callables in DaoCallable and DeleteAllCallable
 * read these fields directly.
 */
public final class SyncDao_Impl implements SyncDao {
    public final ObservationDb __db;
    public final EntityInsertionAdapter<Sync> __insertionAdapterOfSync;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    
    public SyncDao_Impl(ObservationDb __db) {
        super();
        this.__db = __db;
        // Inserts a Sync, replacing the row of the same id.
        this.__insertionAdapterOfSync = new EntityInsertionAdapter<Sync>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sync` (`sync_id`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Sync entity) {
                statement.bindLong(1, entity.syncId);
            }
        };
        // Deletes every Sync row.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Sync";
            }
        };
    }

    @Override
    public Object insert(final Sync sync, final Continuation<? super Unit> continuation) {
        // Id 0 selects DaoCallable's Sync insert branch.
        return CoroutinesRoom.execute(__db, true, new DaoCallable(this, 0, sync), continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        // Id 0 is the only id DeleteAllCallable accepts.
        return CoroutinesRoom.execute(__db, true, new DeleteAllCallable(0, this), continuation);
    }

    @Override
    public Object newSync(final Long syncId, final Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new DaoTransaction(this, 0, syncId), continuation);
    }

    @Override
    public Object get(final Continuation<? super Sync> continuation) {
        // A query with no bind arguments, taken from Room's pool; DaoCallable branch 8 releases it
        // once the first row has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sync", 0);
        // Completes with the first Sync row, or with null when the table is empty.
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DaoCallable(this, 8, _statement), continuation);
    }

    /**
     * Deletes all Sync rows (variant 0).
     */
    public static final class DeleteAllCallable implements Callable {
        /**
         * Only 0 is handled; any other value makes call throw IllegalArgumentException.
         */
        public final /* synthetic */ int $r8$classId;
        public final /* synthetic */ Object this$0;

        /**
         * Takes the id first and the owning DAO second.
         */
        public /* synthetic */ DeleteAllCallable(int i, Object obj) {
            this.$r8$classId = i;
            this.this$0 = obj;
        }

        @Override // java.util.concurrent.Callable
        public final Object call() throws IOException {
            Unit unit = Unit.INSTANCE;
            switch (this.$r8$classId) {
                case 0:
                    // Acquired outside the transaction and released in the outer finally, so the
                    // shared statement goes back even if beginTransaction or the delete throws.
                    SupportSQLiteStatement acquire = ((SyncDao_Impl) this.this$0).__preparedStmtOfDeleteAll.acquire();
                    try {
                        ((SyncDao_Impl) this.this$0).__db.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            ((SyncDao_Impl) this.this$0).__db.setTransactionSuccessful();
                        } finally {
                            ((SyncDao_Impl) this.this$0).__db.endTransaction();
                        }
                    } finally {
                        ((SyncDao_Impl) this.this$0).__preparedStmtOfDeleteAll.release(acquire);
                    }
                    return unit;
                default:
                    throw new IllegalArgumentException("classId " + this.$r8$classId);
            }
        }
    }
}

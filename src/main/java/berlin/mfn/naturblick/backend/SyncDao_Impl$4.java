package berlin.mfn.naturblick.backend;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes all Sync rows (variant 0).
 */
public final class SyncDao_Impl$4 implements Callable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object this$0;

    public /* synthetic */ SyncDao_Impl$4(int i, Object obj) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // The statement is acquired before the transaction and handed back after it ends,
                // whether or not the delete throws.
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

package berlin.mfn.naturblick.backend;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Two variants: 0 deletes all Sync rows, and any other id trims a DiskLruCache.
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
                        ((SyncDao_Impl) this.this$0).__db.internalEndTransaction();
                    }
                } finally {
                    ((SyncDao_Impl) this.this$0).__preparedStmtOfDeleteAll.release(acquire);
                }
                return unit;
            default:
                DiskLruCache diskLruCache = (DiskLruCache) this.this$0;
                // All cache work runs under the cache's monitor and is skipped entirely once
                // journalWriter is null.
                synchronized (diskLruCache) {
                    if (diskLruCache.journalWriter != null) {
                        diskLruCache.trimToSize();
                        if (((DiskLruCache) this.this$0).journalRebuildRequired()) {
                            ((DiskLruCache) this.this$0).rebuildJournal();
                            ((DiskLruCache) this.this$0).redundantOpCount = 0;
                        }
                    }
                }
                // This branch returns null, not Unit.
                return null;
        }
    }
}

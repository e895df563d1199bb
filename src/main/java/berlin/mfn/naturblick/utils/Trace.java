package berlin.mfn.naturblick.utils;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import berlin.mfn.naturblick.backend.ObservationOperation;
import berlin.mfn.naturblick.backend.OperationDao;
import berlin.mfn.naturblick.backend.SyncDao;
import berlin.mfn.naturblick.backend.UploadThumbnailMediaOperation;

import kotlin.coroutines.Continuation;

/**
 * Room's cursor helpers under the name that R8 merged them into (the DAO implementations call
 * Trace.getColumnIndexOrThrow), and the DAOs' transaction bodies.
 */
public final class Trace {
    private Trace() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The bodies of the DAOs' transactions (their interfaces' default methods). */
    public static Object newSync(SyncDao dao, Long ts, Continuation continuation) {
        return SyncDao.DefaultImpls.newSync(dao, ts, continuation);
    }

    public static Object insertOperation(OperationDao dao, ObservationOperation operation, Continuation continuation) {
        return OperationDao.DefaultImpls.insertOperation(dao, operation, continuation);
    }

    public static Object upsertThumbnail(OperationDao dao, UploadThumbnailMediaOperation operation, Continuation continuation) {
        return OperationDao.DefaultImpls.upsertThumbnail(dao, operation, continuation);
    }
}

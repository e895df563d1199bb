package berlin.mfn.naturblick.utils;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's query helper under the name that R8 merged it into (the DAO implementations call
 * BundleKt.query).
 */
public final class BundleKt {
    private BundleKt() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}

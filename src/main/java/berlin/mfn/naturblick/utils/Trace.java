package berlin.mfn.naturblick.utils;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's cursor helpers under the name that R8 merged them into (the DAO implementations call
 * Trace.getColumnIndexOrThrow).
 */
public final class Trace {
    private Trace() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

/*
 * Reads every sources_translations row for one numeric language and maps each row, in cursor
 * order, to a SourcesTranslations. The query runs through CoroutinesRoom with a cancellation
 * signal, outside a transaction.
 */
package berlin.mfn.naturblick.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SourcesTranslationsDao_Impl implements SourcesTranslationsDao {
  // Database the query runs against.
  public final RoomDatabase __db;

  public SourcesTranslationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getSourcesTranslations(final int language,
      Continuation<? super List<SourcesTranslations>> continuation) {
    final String _sql = "SELECT * FROM sources_translations WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int language is bound as a long, so the value compares numerically against the language
    // column.
    _statement.bindLong(_argIndex, language);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SourcesTranslations>>() {
      @Override
      public List<SourcesTranslations> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is sized to the row count, so the loop adds rows without growing it.
          final List<SourcesTranslations> _result = new ArrayList<SourcesTranslations>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SourcesTranslations _item;
            final int _tmpLanguage;
            _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
            final String _tmpKey;
            // Null key or value columns become null fields rather than empty strings.
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new SourcesTranslations(_tmpLanguage,_tmpKey,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

/*
 * Loads every character of one group together with its list of values. getCharacters binds the
 * group and runs its query through CoroutinesRoom with a cancellation signal. It reads the result
 * cursor twice. The first pass gathers each character rowid into a LongSparseArray of empty lists.
 * The fetch helper then fills those lists from character_value, and after a rewind the second pass
 * builds one CharacterWithValues per row. The map is the state shared between the passes, because
 * the helper appends into the same list objects that the second pass reads.
 */
package berlin.mfn.naturblick.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CharacterDao_Impl implements CharacterDao {
  // Database that both getCharacters and the relation helper query.
  public final RoomDatabase __db;

  public CharacterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getCharacters(final String group,
      Continuation<? super List<CharacterWithValues>> continuation) {
    final String _sql = "SELECT * FROM character WHERE `group` = ?";
    // The statement comes from a shared pool with one bind slot, and it must be released, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null group binds SQL NULL, and `group` = NULL matches no row in SQL, so a null group gives
    // an empty list.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable runs outside a transaction, and the cancellation signal lets the query stop
    // when the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CharacterWithValues>>() {
      @Override
      public List<CharacterWithValues> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          // If any expected column is missing, this throws before any row is read.
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfGername = CursorUtil.getColumnIndexOrThrow(_cursor, "gername");
          final int _cursorIndexOfEngname = CursorUtil.getColumnIndexOrThrow(_cursor, "engname");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "single");
          final int _cursorIndexOfGerdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gerdescription");
          final int _cursorIndexOfEngdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "engdescription");
          final LongSparseArray<ArrayList<CharacterValue>> _collectionCharacterValue = new LongSparseArray<ArrayList<CharacterValue>>();
          // First pass, which only collects keys. Repeated rowids share a single list, so each
          // character's values are fetched once.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfRowid);
            ArrayList<CharacterValue> _tmpRelation = _collectionCharacterValue.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<CharacterValue>();
              _collectionCharacterValue.put(_tmpKey, _tmpRelation);
            }
          }
          // Puts the cursor back before the first row so the second loop starts at row 0; without
          // this, the second loop would see no rows.
          _cursor.moveToPosition(-1);
          // Fills the lists in place, keyed by rowid.
          __fetchRelationshipcharacterValueAsberlinMfnNaturblickRoomCharacterValue(_collectionCharacterValue);
          final List<CharacterWithValues> _result = new ArrayList<CharacterWithValues>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CharacterWithValues _item;
            final Character _tmpCharacter;
            // The Character is null only when all eight columns are null. Otherwise it is built,
            // and null text columns stay null.
            if (!(_cursor.isNull(_cursorIndexOfRowid) && _cursor.isNull(_cursorIndexOfGername) && _cursor.isNull(_cursorIndexOfEngname) && _cursor.isNull(_cursorIndexOfGroup) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfSingle) && _cursor.isNull(_cursorIndexOfGerdescription) && _cursor.isNull(_cursorIndexOfEngdescription))) {
              final int _tmpRowid;
              _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
              final String _tmpGername;
              if (_cursor.isNull(_cursorIndexOfGername)) {
                _tmpGername = null;
              } else {
                _tmpGername = _cursor.getString(_cursorIndexOfGername);
              }
              final String _tmpEngname;
              if (_cursor.isNull(_cursorIndexOfEngname)) {
                _tmpEngname = null;
              } else {
                _tmpEngname = _cursor.getString(_cursorIndexOfEngname);
              }
              final String _tmpGroup;
              if (_cursor.isNull(_cursorIndexOfGroup)) {
                _tmpGroup = null;
              } else {
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
              }
              final int _tmpWeight;
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
              final boolean _tmpSingle;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSingle);
              // single is stored as an integer, and any nonzero value such as 1 or 2 reads as
              // true.
              _tmpSingle = _tmp != 0;
              final String _tmpGerdescription;
              if (_cursor.isNull(_cursorIndexOfGerdescription)) {
                _tmpGerdescription = null;
              } else {
                _tmpGerdescription = _cursor.getString(_cursorIndexOfGerdescription);
              }
              final String _tmpEngdescription;
              if (_cursor.isNull(_cursorIndexOfEngdescription)) {
                _tmpEngdescription = null;
              } else {
                _tmpEngdescription = _cursor.getString(_cursorIndexOfEngdescription);
              }
              _tmpCharacter = new berlin.mfn.naturblick.room.Character(_tmpRowid,_tmpGername,_tmpEngname,_tmpGroup,_tmpWeight,_tmpSingle,_tmpGerdescription,_tmpEngdescription);
            } else {
              _tmpCharacter = null;
            }
            // Every rowid was put into the map in the first pass, so this lookup finds the filled
            // list. The fallback only keeps the values list from being null.
            ArrayList<CharacterValue> _tmpValuesCollection = _collectionCharacterValue.get(_cursor.getLong(_cursorIndexOfRowid));
            if (_tmpValuesCollection == null) {
              _tmpValuesCollection = new ArrayList<CharacterValue>();
            }
            _item = new CharacterWithValues(_tmpCharacter,_tmpValuesCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled statement is
          // returned on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Appends each character_value row to the list of its character_id in the given map. An empty
  // map returns at once, and keys without matching rows keep their empty lists.
  public void __fetchRelationshipcharacterValueAsberlinMfnNaturblickRoomCharacterValue(
      final LongSparseArray<ArrayList<CharacterValue>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // One IN query cannot bind more than MAX_BIND_PARAMETER_CNT keys, so larger maps are split
    // into chunks and the helper recurses on each. With a limit L and 2L+2 keys, this makes two
    // calls with L keys each and one final call with 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<CharacterValue>> _tmpInnerMap = new LongSparseArray<ArrayList<CharacterValue>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the caller's map, so rows added during the
        // recursive calls reach the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcharacterValueAsberlinMfnNaturblickRoomCharacterValue(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CharacterValue>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the leftover chunk that did not reach the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcharacterValueAsberlinMfnNaturblickRoomCharacterValue(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is added for each key, so the bind count below matches the SQL.
    _stringBuilder.append("SELECT `rowid`,`character_id`,`gername`,`engname`,`has_image` FROM `character_value` WHERE `character_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "character_id");
      // If the cursor has no character_id column, the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the explicit SELECT above.
      final int _cursorIndexOfRowid = 0;
      final int _cursorIndexOfCharacterId = 1;
      final int _cursorIndexOfGername = 2;
      final int _cursorIndexOfEngname = 3;
      final int _cursorIndexOfHasImage = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CharacterValue> _tmpRelation = _map.get(_tmpKey);
        // Rows whose character_id is not a key in this map are skipped.
        if (_tmpRelation != null) {
          final CharacterValue _item_1;
          final int _tmpRowid;
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
          final int _tmpCharacterId;
          _tmpCharacterId = _cursor.getInt(_cursorIndexOfCharacterId);
          final String _tmpGername;
          if (_cursor.isNull(_cursorIndexOfGername)) {
            _tmpGername = null;
          } else {
            _tmpGername = _cursor.getString(_cursorIndexOfGername);
          }
          final String _tmpEngname;
          if (_cursor.isNull(_cursorIndexOfEngname)) {
            _tmpEngname = null;
          } else {
            _tmpEngname = _cursor.getString(_cursorIndexOfEngname);
          }
          final boolean _tmpHasImage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasImage);
          // A nonzero has_image value means true.
          _tmpHasImage = _tmp != 0;
          _item_1 = new CharacterValue(_tmpRowid,_tmpGername,_tmpEngname,_tmpHasImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

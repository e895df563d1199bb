/*
 * Implements SpeciesDao's queries by hand against the Room database. The two lookups by id go
 * through first, which binds the id, reads at most one row and releases its statement. The raw
 * count goes to a DaoCallable, and the species-with-genus query maps every row through species and
 * adds the female column. species and string find columns by name, so they work on any cursor that
 * has the species table's columns, even one with extra columns.
 */
package berlin.mfn.naturblick.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import berlin.mfn.naturblick.backend.DaoCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeciesDao_Impl implements SpeciesDao {
  public final RoomDatabase __db;

  public SpeciesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getSpecies(final int id, Continuation<? super Species> continuation) {
    return first("SELECT * FROM species WHERE rowid = ?", id, continuation);
  }

  @Override
  public Object getAcceptedSpecies(final int id, Continuation<? super Species> continuation) {
    // IFNULL falls back to the row's own id, so id 7 with accepted 3 returns row 3, and id 3 with
    // accepted NULL returns row 3 itself. An unknown id matches no row, so the result is null.
    return first("SELECT * FROM species WHERE rowid = (SELECT IFNULL(accepted, rowid) FROM species WHERE rowid = ?)", id, continuation);
  }

  @Override
  public Object countSpecies(final SupportSQLiteQuery query, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DaoCallable(this, 13, query), continuation);
  }

  @Override
  public Object getSpeciesWithGenus(final SupportSQLiteQuery query,
      Continuation<? super List<SpeciesWithGenus>> continuation) {
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<SpeciesWithGenus>>() {
      @Override
      public List<SpeciesWithGenus> call() {
        // The query object belongs to the caller and is not released here; only the cursor is
        // closed.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final int _cursorIndexOfFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "female");
          // The list is sized from the cursor's row count, so it does not have to grow while it is
          // being filled.
          final List<SpeciesWithGenus> _result = new ArrayList<SpeciesWithGenus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // NULL for a species listed once, else 1 for its female and 0 for its male entry.
            final Boolean _tmpFemale = _cursor.isNull(_cursorIndexOfFemale) ? null : _cursor.getInt(_cursorIndexOfFemale) != 0;
            _result.add(new SpeciesWithGenus(species(_cursor), _tmpFemale));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  private Object first(final String sql, final int id, Continuation<? super Species> continuation) {
    // One placeholder, bound as a long at position 1. The statement is released in the callable's
    // finally block, after its cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<Species>() {
      @Override
      public Species call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read. An empty result gives null, which matches the nullable
          // Species return of the Kotlin interface.
          return _cursor.moveToFirst() ? species(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The species of the cursor's current row, which has the columns of the table species.
   */
  public static Species species(final Cursor cursor) {
    // Each column is looked up by name on every call, so a missing column throws from
    // getColumnIndexOrThrow instead of shifting fields. A NULL accepted becomes null, which marks
    // an accepted species.
    final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(cursor, "accepted");
    return new Species(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "rowid")),
        string(cursor, "group_id"), string(cursor, "sciname"), string(cursor, "gername"),
        string(cursor, "engname"), string(cursor, "gersynonym"), string(cursor, "engsynonym"),
        string(cursor, "wikipedia"), string(cursor, "image_url"), string(cursor, "female_image_url"),
        string(cursor, "red_list_germany"), string(cursor, "iucn_category"),
        cursor.isNull(_cursorIndexOfAccepted) ? null : cursor.getInt(_cursorIndexOfAccepted));
  }

  static String string(final Cursor cursor, final String column) {
    // A NULL column gives null. group_id and sciname are declared NOT NULL in the schema, so rows
    // of species never hand null to Species' non-null group and sciname.
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }
}

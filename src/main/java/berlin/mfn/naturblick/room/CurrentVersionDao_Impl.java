/*
 * Implements CurrentVersionDao over the given Room database. Its one query takes no arguments and
 * is handed, together with this DAO, to a DaoCallable that runs as a suspending call.
 */
package berlin.mfn.naturblick.room;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import berlin.mfn.naturblick.backend.DaoCallable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentVersionDao_Impl implements CurrentVersionDao {
  public final RoomDatabase __db;

  public CurrentVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getCurrentVersion(Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT version FROM species_current_version", 0);
    // With inTransaction false, CoroutinesRoom.execute runs the callable away from the caller's
    // thread and resumes the continuation with its result, and cancelling the coroutine cancels
    // the query through the signal.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DaoCallable(this, 10, _statement), continuation);
  }
}

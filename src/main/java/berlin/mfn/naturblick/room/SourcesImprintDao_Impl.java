/*
 * Implements SourcesImprintDao over the given Room database. The query reads every row of
 * sources_imprint without arguments and is handed, with this DAO, to a DaoCallable that runs as a
 * suspending call.
 */
package berlin.mfn.naturblick.room;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import berlin.mfn.naturblick.backend.DaoCallable;

import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SourcesImprintDao_Impl implements SourcesImprintDao {
  public final RoomDatabase __db;

  public SourcesImprintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getSourcesImprint(Continuation<? super List<SourcesImprint>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sources_imprint", 0);
    // If the coroutine is cancelled, the cancellation signal stops the running query instead of
    // letting it finish unseen.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new DaoCallable(this, 11, _statement), continuation);
  }
}

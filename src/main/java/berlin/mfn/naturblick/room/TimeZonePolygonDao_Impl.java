/*
 * Turns each time zone query into a pooled statement and hands it, with a matching query kind, to
 * a TimeZonePolygonQuery run through Room's coroutine executor.
 */
package berlin.mfn.naturblick.room;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Holds the database handle, which TimeZonePolygonQuery runs the statements of both queries against.
 */
public final class TimeZonePolygonDao_Impl implements TimeZonePolygonDao {
  public final RoomDatabase __db;

  public TimeZonePolygonDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getVertices(Continuation<? super List<TimeZoneVertex>> continuation) {
    // Sorting by polygon_id and then rowid keeps each polygon's vertices together and in rowid
    // order; query kind 0 selects the list-reading branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM time_zone_vertex ORDER BY polygon_id, rowid", 0);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new TimeZonePolygonQuery(this, _statement, 0), continuation);
  }

  @Override
  public Object getPolygon(final int id, Continuation<? super TimeZonePolygon> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM time_zone_polygon WHERE rowid = ?", 1);
    // Binds the id to placeholder 1, since statement arguments are numbered from one; kind 1
    // selects the single-polygon branch.
    _statement.bindLong(1, id);
    // Passes false so the statement runs outside a transaction; the result reaches the caller
    // through the continuation.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new TimeZonePolygonQuery(this, _statement, 1), continuation);
  }
}

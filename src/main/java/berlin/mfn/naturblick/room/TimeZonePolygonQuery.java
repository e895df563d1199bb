package berlin.mfn.naturblick.room;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a time zone query: kind 0 reads all matching vertices, any other kind reads the first matching polygon.
 */
public final class TimeZonePolygonQuery implements Callable {
  public final TimeZonePolygonDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public final int queryKind;

  public TimeZonePolygonQuery(TimeZonePolygonDao_Impl impl, RoomSQLiteQuery roomSQLiteQuery, int queryKind) {
    this.queryKind = queryKind;
    this.dao = impl;
    this.statement = roomSQLiteQuery;
  }

  /**
   * Both branches close the cursor and release the statement in finally, even when a column lookup
   * throws. Each call therefore consumes the statement.
   */
  @Override // java.util.concurrent.Callable
  public final Object call() {
    TimeZonePolygon timeZonePolygon;
    int kind = this.queryKind;
    RoomSQLiteQuery roomSQLiteQuery = this.statement;
    TimeZonePolygonDao_Impl timeZonePolygonDao_Impl = this.dao;
    switch (kind) {
      case 0:
        Cursor query = DBUtil.query(timeZonePolygonDao_Impl.__db, roomSQLiteQuery, false, null);
        try {
          // These lookups throw if a column is absent, so the SELECT must return rowid,
          // polygon_id, latitude and longitude.
          int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "rowid");
          int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "polygon_id");
          int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
          int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
          // The list is sized from the row count. An empty result gives an empty list, never null.
          ArrayList arrayList = new ArrayList(query.getCount());
          while (query.moveToNext()) {
            arrayList.add(new TimeZoneVertex(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getDouble(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4)));
          }
          return arrayList;
        } finally {
          query.close();
          roomSQLiteQuery.release();
        }
      default:
        Cursor query2 = DBUtil.query(timeZonePolygonDao_Impl.__db, roomSQLiteQuery, false, null);
        try {
          int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "rowid");
          int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "zone_id");
          // Only the first row is read. Extra rows are ignored, and no rows gives null.
          if (query2.moveToFirst()) {
            int id = query2.getInt(columnIndexOrThrow5);
            timeZonePolygon = new TimeZonePolygon(id, query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6));
          } else {
            timeZonePolygon = null;
          }
          return timeZonePolygon;
        } finally {
          query2.close();
          roomSQLiteQuery.release();
        }
    }
  }
}

/*
 * Reads the rows of one pooled statement into either a list of TimeZoneVertex or a single
 * TimeZonePolygon, chosen by the kind the DAO passed in. Both branches close the cursor and
 * release the statement in finally, so the statement is returned to its pool even when reading
 * throws.
 */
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

  /**
   * 0 means the vertex list query; any other value is treated as the single-polygon query.
   */
  public final int queryKind;

  public TimeZonePolygonQuery(TimeZonePolygonDao_Impl dao, RoomSQLiteQuery statement, int queryKind) {
    this.queryKind = queryKind;
    this.dao = dao;
    this.statement = statement;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    TimeZonePolygon timeZonePolygon;
    switch (queryKind) {
      case 0:
        Cursor cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
          // Column indexes are looked up once before the loop, and the lookup throws if a column
          // is absent, so the loop only reads by index.
          int rowidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
          int polygonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "polygon_id");
          int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
          int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
          // The list is sized from the row count, so it does not have to grow while rows are
          // added.
          ArrayList vertices = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            vertices.add(new TimeZoneVertex(cursor.getInt(rowidIndex), cursor.getInt(polygonIdIndex), cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex)));
          }
          // Every path in this branch returns or throws, so control never falls through into the
          // default branch.
          return vertices;
        } finally {
          cursor.close();
          statement.release();
        }
      default:
        Cursor polygonCursor = DBUtil.query(dao.__db, statement, false, null);
        try {
          int rowidIndex = CursorUtil.getColumnIndexOrThrow(polygonCursor, "rowid");
          int zoneIdIndex = CursorUtil.getColumnIndexOrThrow(polygonCursor, "zone_id");
          // Only the first row is read; with the rowid query at most one row matches, and an empty
          // result yields null.
          if (polygonCursor.moveToFirst()) {
            int id = polygonCursor.getInt(rowidIndex);
            timeZonePolygon = new TimeZonePolygon(id, polygonCursor.isNull(zoneIdIndex) ? null : polygonCursor.getString(zoneIdIndex));
          } else {
            timeZonePolygon = null;
          }
          return timeZonePolygon;
        } finally {
          polygonCursor.close();
          statement.release();
        }
    }
  }
}

package berlin.mfn.naturblick.room;

import androidx.room.RoomDatabase;

/**
 * Holds only the database handle, which TimeZonePolygonQuery runs its statements against.
 */
public final class TimeZonePolygonDao_Impl {
  public final RoomDatabase __db;

  public TimeZonePolygonDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }
}

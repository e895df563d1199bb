/*
 * Holds one polygon row as its id and zone identifier, compared and hashed by both fields
 * together.
 */
package berlin.mfn.naturblick.room;

import berlin.mfn.naturblick.utils.Okio;

public final class TimeZonePolygon {
  public final int id;

  public final String zoneId;

  public TimeZonePolygon(final int id, final String zoneId) {
    super();
    // zoneId is passed to Okio.checkNotNullParameter before it is stored.
    Okio.checkNotNullParameter("zoneId", zoneId);
    this.id = id;
    this.zoneId = zoneId;
  }

  @Override
  public final String toString() {
    return "TimeZonePolygon(id=" + id + ", zoneId=" + zoneId + ")";
  }

  @Override
  public final int hashCode() {
    int result = id;
    // Combines the id with the zone identifier's hash using the multiplier 31.
    result = result * 31 + zoneId.hashCode();
    return result;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof TimeZonePolygon)) {
        return false;
    }
    TimeZonePolygon it = (TimeZonePolygon) other;
    if (id != it.id) {
        return false;
    }
    if (!Okio.areEqual(zoneId, it.zoneId)) {
        return false;
    }
    return true;
  }
}

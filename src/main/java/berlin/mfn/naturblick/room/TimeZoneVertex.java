/*
 * Holds one vertex row: its id, the id of its polygon, and a latitude and longitude pair.
 */
package berlin.mfn.naturblick.room;

public final class TimeZoneVertex {
  public final int id;

  public final int polygonId;

  public final double latitude;

  public final double longitude;

  public TimeZoneVertex(final int id, final int polygonId, final double latitude,
      final double longitude) {
    super();
    this.id = id;
    this.polygonId = polygonId;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public final String toString() {
    return "TimeZoneVertex(id=" + id + ", polygonId=" + polygonId + ", latitude=" + latitude +
        ", longitude=" + longitude + ")";
  }

  @Override
  public final int hashCode() {
    int result = id;
    result = result * 31 + polygonId;
    // Coordinates are boxed so their hash follows Double.hashCode; for example id 1 and polygonId
    // 2 give 1 * 31 + 2 = 33 before the coordinates are mixed in.
    result = result * 31 + ((Double) latitude).hashCode();
    result = result * 31 + ((Double) longitude).hashCode();
    return result;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof TimeZoneVertex)) {
        return false;
    }
    TimeZoneVertex it = (TimeZoneVertex) other;
    if (id != it.id) {
        return false;
    }
    if (polygonId != it.polygonId) {
        return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // Double.hashCode, so equal vertices always hash alike.
    if (java.lang.Double.compare(latitude, it.latitude) != 0) {
        return false;
    }
    if (java.lang.Double.compare(longitude, it.longitude) != 0) {
        return false;
    }
    return true;
  }
}

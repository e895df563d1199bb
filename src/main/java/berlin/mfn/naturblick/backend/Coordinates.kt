/*
 * Holds a latitude/longitude pair with value equality, CoordinatesSerializer serialization and
 * Parcel support. getTimeZone loads every time-zone polygon from the Strapi database, tests the
 * point against each and turns the first match into a ZoneId.
 */
package berlin.mfn.naturblick.backend

import android.app.Application
import android.os.Parcel
import android.os.Parcelable

import berlin.mfn.naturblick.room.StrapiDb
import berlin.mfn.naturblick.room.TimeZonePolygonDao

import berlin.mfn.naturblick.utils.CoordinatesSerializer

import java.time.ZoneId

import kotlinx.serialization.Serializable

@Serializable(with = CoordinatesSerializer::class)
class Coordinates(@JvmField val lat: Double, @JvmField val lon: Double) : Parcelable {
    suspend fun getTimeZone(application: Application): ZoneId? {
        val db = StrapiDb.getDb(application)
        val dao = db.timeZonePolygonDao()
        val polygons = getPolygons(dao)

        // Ray casting: toggle for every polygon edge crossed by a ray from the point towards growing longitude
        val relevant = polygons.filter { (_, vertices) ->
            var i = vertices.size - 1
            var inside = false
            for (j in 0..< vertices.size) {
                // Longitude where edge i–j crosses the point's latitude, e.g. edge (0,0)–(10,10)
                // at lat 5 gives p = 5·10/10 + 0 = 5. A horizontal edge makes p non-finite, but
                // the latitude test below is then false, so p is ignored.
                val p = (lat - vertices[j].latitude) * (vertices[i].longitude - vertices[j].longitude) / (vertices[i].latitude - vertices[j].latitude) + vertices[j].longitude

                if ((vertices[j].latitude > lat) != (vertices[i].latitude > lat) && lon < p) {
                    inside = !inside
                }
                i = j
            }
            inside
        }

        // Returns the first containing polygon's zone, or null if none contains the point; only
        // matching polygons are looked up in the DAO.
        return relevant.keys.map { id ->
            ZoneId.of(dao.getPolygon(id).zoneId)
        }.firstOrNull()
    }

    /**
     * groupBy keeps the DAO's vertex order, and the ray test needs it to follow each polygon's
     * boundary.
     */
    suspend fun getPolygons(dao: TimeZonePolygonDao) = dao.getVertices()
        .groupBy { it.polygonId }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coordinates) return false

        // compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which matches
        // hashCode.
        if (lat.compareTo(other.lat) != 0) return false
        if (lon.compareTo(other.lon) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lon.hashCode()
        return result
    }

    override fun toString(): String {
        return "Coordinates(lat=$lat, lon=$lon)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    /**
     * Reads lat, then lon, in the same order that writeToParcel writes them.
     */
    companion object CREATOR: Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel) = Coordinates(
            lat = parcel.readDouble(),
            lon = parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<Coordinates>(size)

    }
}

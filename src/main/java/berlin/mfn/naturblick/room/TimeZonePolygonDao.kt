package berlin.mfn.naturblick.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface TimeZonePolygonDao {
    /**
     * Every vertex, polygon by polygon, each polygon's in their order.
     */
    @Query("SELECT * FROM time_zone_vertex ORDER BY polygon_id, rowid")
    suspend fun getVertices(): List<TimeZoneVertex>

    @Query("SELECT * FROM time_zone_polygon WHERE rowid = :id")
    suspend fun getPolygon(id: Int): TimeZonePolygon
}

package berlin.mfn.naturblick.utils

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import berlin.mfn.naturblick.backend.Coordinates
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures

/**
 * A screen with the map: its style, its camera, and following the device's location while the
 * tracking model's track is on (a drag on the map ends that).
 */
open class MapFragment : Fragment() {
    lateinit var mapView: MapView
    private val tracking: TrackingViewModel by viewModels()

    val onMoveListener = object : OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) = tracking.stopTracking()

        override fun onMove(detector: MoveGestureDetector) = false

        override fun onMoveEnd(detector: MoveGestureDetector) {}
    }

    fun getTrackingModel() = tracking

    fun jumpTo(point: Point, zoom: Double) {
        mapView.getMapboxMap().setCamera(CameraOptions.Builder().center(point).zoom(zoom).build())
    }

    /** Centres the map on the initial location (else on Berlin), loads the style, then calls onReady. */
    fun setupMap(mapView: MapView, initialLocation: Coordinates?, onReady: () -> Unit) {
        this.mapView = mapView
        if (initialLocation != null) {
            jumpTo(Point.fromLngLat(initialLocation.lon, initialLocation.lat), 16.0)
        } else {
            jumpTo(Point.fromLngLat(13.404954, 52.520008), 10.0)
        }
        mapView.gestures.addOnMoveListener(onMoveListener)
        mapView.getMapboxMap().loadStyleUri(STYLE) { onReady() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tracking.location.observe(viewLifecycleOwner) {
            if (tracking.track.value == true) {
                mapView.getMapboxMap().setCamera(CameraOptions.Builder().center(Point.fromLngLat(it.longitude, it.latitude)).build())
            }
        }
    }

    companion object {
        const val STYLE = "mapbox://styles/stadtnaturentdecken/ckhg9nswa19dy19npe3nb5uia"
    }
}

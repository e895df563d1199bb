package berlin.mfn.naturblick.ui.fieldbook

import android.Manifest
import android.view.View
import berlin.mfn.naturblick.backend.Coordinates
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.ui.fieldbook.locationpicker.LocationPickerActivity
import berlin.mfn.naturblick.ui.fieldbook.locationpicker.PickLocation
import berlin.mfn.naturblick.utils.MapFragment
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {
    @Test
    fun selectReturnsTheCentreOfTheMovedMapAndMovingEndsFollowingTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, PickLocation.createIntent(app, Coordinates(52.5, 13.4))).setup().get()
        val tracking = (picker.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as MapFragment).getTrackingModel()
        val map = picker.requireViewById<MapView>(R.id.mapView)
        assertEquals(Point.fromLngLat(13.4, 52.5), map.getMapboxMap().cameraState.center)
        picker.requireViewById<View>(R.id.toggle_gps).tap()
        assertEquals(true, tracking.track.value)
        map.gestures.drag(Point.fromLngLat(13.41, 52.51))
        assertEquals(false, tracking.track.value)
        picker.requireViewById<View>(R.id.select_location_button).tap()
        assertEquals(Coordinates(52.51, 13.41), PickLocation.parseResult(shadowOf(picker).resultCode, shadowOf(picker).resultIntent))
    }
}

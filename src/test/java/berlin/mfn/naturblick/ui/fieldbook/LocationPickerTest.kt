package berlin.mfn.naturblick.ui.fieldbook

import android.Manifest
import android.view.View
import android.widget.TextView
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.composeClick
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookActivity
import berlin.mfn.naturblick.ui.fieldbook.locationpicker.LocationPickerActivity
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditFragment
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {
    @Test
    fun theEditorShowsTheCentreOfTheMovedMapAndMovingEndsFollowingTheDevice() {
        val home = Screens.start()
        home.requireViewById<View>(R.id.field_book).requireViewById<View>(R.id.button).tap()
        val fieldbook = Robolectric.buildActivity(FieldbookActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fieldbook.composeClick("New observation")
        val edit = Robolectric.buildActivity(ObservationActivity::class.java, shadowOf(fieldbook).nextStartedActivity).setup().get()
        val editor = edit.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as ObservationEditFragment
        editor.binding.location.tap()
        val pick = shadowOf(edit).nextStartedActivityForResult.intent
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, pick).setup().get()
        val tracking = (picker.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as MapFragment).getTrackingModel()
        val map = picker.requireViewById<MapView>(R.id.mapView)
        picker.requireViewById<View>(R.id.toggle_gps).tap()
        assertEquals(true, tracking.track.value)
        map.gestures.drag(Point.fromLngLat(13.41, 52.51))
        assertEquals(false, tracking.track.value)
        picker.requireViewById<View>(R.id.select_location_button).tap()
        shadowOf(edit).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        await { edit.requireViewById<TextView>(R.id.location_text).text.toString() == "52.51, 13.41" }
    }
}

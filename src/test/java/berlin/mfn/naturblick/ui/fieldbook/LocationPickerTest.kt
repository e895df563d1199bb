/*
 * Opens the location picker from a new observation's editor and checks when the picker's tracking
 * model follows the device. It also checks that the chosen map centre reaches the editor as text.
 * openPicker walks from home through the field book to the editor, taps the location field,
 * optionally grants coarse location, and builds LocationPickerActivity from the intent the editor
 * started for a result. tracking reads the model from the MapFragment hosted in the picker.
 */
package berlin.mfn.naturblick.ui.fieldbook

import android.Manifest
import android.content.pm.PackageManager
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
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {
    /** From the home screen: a new observation's location, the picker with the permission granted or not. */
    private fun openPicker(granted: Boolean): Pair<ObservationActivity, LocationPickerActivity> {
        val home = Screens.start()
        home.requireViewById<View>(R.id.field_book).requireViewById<View>(R.id.button).tap()
        val fieldbook = Robolectric.buildActivity(FieldbookActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fieldbook.composeClick("New observation")
        val edit = Robolectric.buildActivity(ObservationActivity::class.java, shadowOf(fieldbook).nextStartedActivity).setup().get()
        // The editor fragment is the first child of the nav host; its binding gives direct access
        // to the location view.
        val editor = edit.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as ObservationEditFragment
        editor.binding.location.tap()
        // The permission is granted after the tap but before the picker is built, so the picker
        // already has it when it starts.
        if (granted) shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        return edit to Robolectric.buildActivity(LocationPickerActivity::class.java, shadowOf(edit).nextStartedActivityForResult.intent).setup().get()
    }

    private fun LocationPickerActivity.tracking() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as MapFragment).getTrackingModel()

    @Test
    fun theEditorShowsTheCentreOfTheMovedMapAndMovingEndsFollowingTheDevice() {
        val (edit, picker) = openPicker(granted = true)
        // The picker's own intent is kept so its result can later be delivered to the editor as
        // the answer to that request.
        val pick = picker.intent
        val tracking = picker.tracking()
        val map = picker.requireViewById<MapView>(R.id.mapView)
        picker.requireViewById<View>(R.id.toggle_gps).tap()
        assertEquals(true, tracking.track.value)
        // Dragging the map to a point both moves the centre there and ends following the device.
        map.gestures.drag(Point.fromLngLat(13.41, 52.51))
        assertEquals(false, tracking.track.value)
        picker.requireViewById<View>(R.id.select_location_button).tap()
        shadowOf(edit).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The editor shows latitude before longitude: the point at longitude 13.41, latitude 52.51
        // reads 52.51, 13.41.
        await { edit.requireViewById<TextView>(R.id.location_text).text.toString() == "52.51, 13.41" }
    }

    @Test
    fun afterADeniedPermissionThePickerDoesNotFollowTheDevice() {
        val (_, picker) = openPicker(granted = false)
        picker.requireViewById<View>(R.id.toggle_gps).tap()
        val request = shadowOf(picker).lastRequestedPermission
        // The permission request is answered by hand, with every requested permission denied.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Screens.idle()
        // assertNotEquals(true) accepts both false and a value that was never set.
        assertNotEquals(true, picker.tracking().track.value)
    }
}

/*
 * The test writes two observations as create and patch operations and folds them into observations
 * with refreshObservations. The field book opens a map, which must show one pin per observation.
 * Clicking the second pin's coordinates shows its popup, and the popup's button opens the
 * observation. The observation's location link then opens a new map centred on it. Each screen is
 * built from the intent the previous one started.
 */
package berlin.mfn.naturblick.ui.fieldbook

import android.Manifest
import android.view.View
import berlin.mfn.naturblick.Screens
import berlin.mfn.naturblick.await
import berlin.mfn.naturblick.backend.Coordinates
import berlin.mfn.naturblick.backend.CreateOperation
import berlin.mfn.naturblick.backend.ObsType
import berlin.mfn.naturblick.backend.ObservationDb
import berlin.mfn.naturblick.backend.PatchOperation
import berlin.mfn.naturblick.composeClick
import berlin.mfn.naturblick.tap
import berlin.mfn.naturblick.texts
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookActivity
import berlin.mfn.naturblick.ui.fieldbook.fieldbookmap.FieldbookMapActivity
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewFragment
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.gestures.gestures
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FieldbookMapTest {
    @Test
    fun twoObservationsAreTwoPinsAndATappedPinsPopupOpensItsObservationWhoseLocationOpensTheMapOnIt() {
        // Clearing the static instance makes getDb open a fresh database rather than return one
        // left by an earlier test.
        ObservationDb.INSTANCE = null
        val home = Screens.start()
        val dao = ObservationDb.getDb(Screens.app).operationDao()
        runBlocking {
            // The two species lie at nearby points. Going by the later assertions, species 2 at
            // the second point is Song thrush.
            listOf(1 to Coordinates(52.5, 13.4), 2 to Coordinates(52.51, 13.41)).forEach { (species, coords) ->
                val id = UUID.randomUUID()
                // The device argument matches the ANDROID_ID that Screens.prepare sets.
                dao.insertOperation(CreateOperation(id, ObsType.MANUAL, ZonedDateTime.now(), "Ann", "4.3.4", "device-1"))
                // The patch reaches the created observation through the shared id and gives it a
                // species and coordinates.
                dao.insertOperation(PatchOperation(id, speciesId = species, coords = coords))
            }
            dao.refreshObservations()
        }
        home.requireViewById<View>(R.id.field_book).requireViewById<View>(R.id.button).tap()
        val fieldbook = Robolectric.buildActivity(FieldbookActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The permission is granted before the click, so following the location finds it held, as
        // the assertion after the click expects.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        fieldbook.composeClick("Follow my location")
        assert(fieldbook.viewModelLazy.value.locationEnabled)
        fieldbook.composeClick("Map")
        val mapScreen = Robolectric.buildActivity(FieldbookMapActivity::class.java, shadowOf(fieldbook).nextStartedActivity).setup().get()
        val map = mapScreen.requireViewById<MapView>(R.id.map_view)
        // Annotations arrive asynchronously. The single manager has to hold exactly two, one per
        // observation.
        await { map.annotations.managers.singleOrNull()?.annotations?.size == 2 }
        // Point.fromLngLat takes longitude first, so this is the second observation's position,
        // 52.51 north and 13.41 east.
        map.gestures.click(Point.fromLngLat(13.41, 52.51))
        await { "Song thrush" in texts(map) }
        map.requireViewById<View>(R.id.button).tap()
        val observation = Robolectric.buildActivity(ObservationActivity::class.java, shadowOf(mapScreen).nextStartedActivity).setup().get()
        await { "Song thrush" in texts(observation.window.decorView) }
        // Its location link opens the map on it, with its popup.
        (observation.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as ObservationViewFragment).binding.locationLink.root.tap()
        val onIt = Robolectric.buildActivity(FieldbookMapActivity::class.java, shadowOf(observation).nextStartedActivity).setup().get().requireViewById<MapView>(R.id.map_view)
        await { "Song thrush" in texts(onIt) }
        // The new map's camera centre has to equal the observation's point exactly.
        assertEquals(Point.fromLngLat(13.41, 52.51), onIt.getMapboxMap().cameraState.center)
    }
}

// Stand-in for Mapbox Maps (not served): only the members the app calls. It keeps the settings; it
// shows no puck.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D

open class LocationComponentSettings {
    var enabled = false
    var pulsingEnabled = false
    var locationPuck: LocationPuck2D? = null
}

/** Shows the device's location on the map. */
class LocationComponentPlugin : LocationComponentSettings() {
    fun updateSettings(block: LocationComponentSettings.() -> Unit) = block()
}

val MapView.location get() = locationPlugin

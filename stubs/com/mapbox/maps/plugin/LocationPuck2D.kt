// Stand-in for Mapbox Maps (not served): only the members the app calls.
package com.mapbox.maps.plugin

/** The flat marker of the device's location (the real one draws Mapbox's default images). */
class LocationPuck2D

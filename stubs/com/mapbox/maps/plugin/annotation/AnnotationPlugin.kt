// Stand-in for Mapbox Maps (not served): only the members the app calls.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.gestures.GesturesPlugin

/** Makes the annotation managers of a map (and keeps them); they hear the map's taps. */
class AnnotationPlugin(val gestures: GesturesPlugin) {
    val managers = mutableListOf<PointAnnotationManager>()
}

val MapView.annotations get() = annotationPlugin

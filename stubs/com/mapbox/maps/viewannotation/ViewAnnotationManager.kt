// Stand-in for Mapbox Maps (not served): only the members the app calls.
package com.mapbox.maps.viewannotation

import android.view.View
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationOptions

/** Views shown on the map at a point (popups): they are added to the map view as children. */
class ViewAnnotationManager(private val mapView: MapView) {
    val annotations = linkedMapOf<View, ViewAnnotationOptions>()

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        annotations[view] = options
        mapView.addView(view)
    }

    fun removeAllViewAnnotations() {
        annotations.keys.forEach(mapView::removeView)
        annotations.clear()
    }
}

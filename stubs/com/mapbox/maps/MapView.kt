// Stand-in for Mapbox Maps (not served): only the members the app calls. It draws no map; it
// keeps the camera, the style, the markers, the popups and the listeners.
package com.mapbox.maps

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.viewannotation.ViewAnnotationManager

/** The map's view: its popups (view annotations) are its children. */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val mapboxMap = MapboxMap()
    val viewAnnotationManager = ViewAnnotationManager(this)

    // The plugins, read through the extension properties gestures, annotations and location.
    val gesturesPlugin get() = mapboxMap.gesturesPlugin
    val annotationPlugin = AnnotationPlugin(mapboxMap.gesturesPlugin)
    val locationPlugin = LocationComponentPlugin()

    fun getMapboxMap() = mapboxMap
}

/** The map: camera and style. */
class MapboxMap {
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0)
        private set
    var style: Style? = null
        private set
    val gesturesPlugin = GesturesPlugin(this)

    /** Only the options that are set change. */
    fun setCamera(options: CameraOptions) {
        cameraState = CameraState(options.center ?: cameraState.center, options.zoom ?: cameraState.zoom)
    }

    /** The style is "loaded" on the main thread after this call, as the real map does once it is fetched. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        Handler(Looper.getMainLooper()).post {
            style = Style(styleUri)
            onStyleLoaded.onStyleLoaded(style!!)
        }
    }
}

class Style(val styleURI: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}

class CameraState(val center: Point, val zoom: Double)

class CameraOptions private constructor(val center: Point?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun build() = CameraOptions(center, zoom)
    }
}

enum class ViewAnnotationAnchor { BOTTOM }

class ViewAnnotationOptions private constructor(val geometry: Point?, val anchor: ViewAnnotationAnchor?, val offsetY: Int) {
    class Builder {
        private var geometry: Point? = null
        private var anchor: ViewAnnotationAnchor? = null
        private var offsetY = 0
        fun geometry(geometry: Point) = apply { this.geometry = geometry }
        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun offsetY(offsetY: Int) = apply { this.offsetY = offsetY }
        fun build() = ViewAnnotationOptions(geometry, anchor, offsetY)
    }
}

// Stand-in for Mapbox Maps (not served): only the members the app calls.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

/** A marker: an icon at a point, with data of the app's own. */
class PointAnnotation(val point: Point, val iconImageBitmap: Bitmap?, val iconAnchor: IconAnchor?, val data: JsonElement?)

class PointAnnotationOptions {
    private var point: Point? = null
    private var icon: Bitmap? = null
    private var anchor: IconAnchor? = null
    private var data: JsonElement? = null
    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(icon: Bitmap) = apply { this.icon = icon }
    fun withIconAnchor(anchor: IconAnchor) = apply { this.anchor = anchor }
    fun withData(data: JsonElement) = apply { this.data = data }
    fun build() = PointAnnotation(point!!, icon, anchor, data)
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

/** The markers of one layer; a tap on a marker's point goes to the click listeners until one handles it. */
class PointAnnotationManager(plugin: AnnotationPlugin) {
    val annotations = mutableListOf<PointAnnotation>()
    private val clickListeners = mutableListOf<OnPointAnnotationClickListener>()

    init {
        plugin.gestures.addOnMapClickListener { point ->
            annotations.lastOrNull { it.point == point }
                ?.let { annotation -> clickListeners.toList().any { it.onAnnotationClick(annotation) } } ?: false
        }
    }

    fun create(options: List<PointAnnotationOptions>) = options.map { it.build() }.also { annotations += it }

    fun deleteAll() = annotations.clear()

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)
}

fun AnnotationPlugin.createPointAnnotationManager() = PointAnnotationManager(this).also { managers += it }

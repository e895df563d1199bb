// Stand-in for Mapbox Maps (not served): only the members the app calls, plus click and drag, the
// user's gestures, which a test calls.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin(private val mapboxMap: MapboxMap) {
    private val mapClickListeners = mutableListOf<OnMapClickListener>()
    private val moveListeners = mutableListOf<OnMoveListener>()

    fun addOnMapClickListener(listener: OnMapClickListener) {
        mapClickListeners += listener
    }

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners += listener
    }

    /** A tap at the point: the listeners in their order, until one handles it. */
    fun click(point: Point) = mapClickListeners.toList().any { it.onMapClick(point) }

    /** A drag that brings the point to the centre, unless a listener consumes the move. */
    fun drag(center: Point) {
        val detector = MoveGestureDetector()
        moveListeners.toList().forEach { it.onMoveBegin(detector) }
        if (moveListeners.toList().none { it.onMove(detector) }) {
            mapboxMap.setCamera(CameraOptions.Builder().center(center).build())
        }
        moveListeners.toList().forEach { it.onMoveEnd(detector) }
    }
}

val MapView.gestures get() = gesturesPlugin

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) = gesturesPlugin.addOnMapClickListener(listener)

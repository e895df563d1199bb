// Stand-in for the Mapbox gestures library that Mapbox Maps uses (not served): the type the move
// listeners are given.
package com.mapbox.android.gestures

class MoveGestureDetector

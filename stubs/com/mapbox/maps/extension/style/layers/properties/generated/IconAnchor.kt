// Stand-in for Mapbox Maps (not served): only the members the app calls.
package com.mapbox.maps.extension.style.layers.properties.generated

/** Which part of a marker's icon lies at its point. */
enum class IconAnchor { BOTTOM }

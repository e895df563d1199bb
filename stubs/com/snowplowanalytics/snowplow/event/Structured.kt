// Stand-in for the Snowplow analytics tracker 2.x (not served): only the members the app calls.
package com.snowplowanalytics.snowplow.event

/** An analytics event. */
abstract class Event

/** An event of a category and an action, with optional label, property and value. */
class Structured(val category: String, val action: String) : Event() {
    var label: String? = null
    var property: String? = null
    var value: Double? = null

    fun label(label: String?) = apply { this.label = label }

    fun property(property: String?) = apply { this.property = property }

    fun value(value: Double?) = apply { this.value = value }
}

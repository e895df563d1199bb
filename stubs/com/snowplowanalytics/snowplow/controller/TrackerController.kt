// Stand-in for the Snowplow analytics tracker 2.x (not served): it records the events it is given
// instead of sending them.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

class TrackerController(val namespace: String) {
    /** The events tracked so far, oldest first. */
    val events: MutableList<Event> = mutableListOf()

    @Synchronized
    fun track(event: Event): UUID? {
        events += event
        return UUID.randomUUID()
    }
}

package com.jallelor.sdk.metrics

import java.util.concurrent.CopyOnWriteArrayList

/** Records the session's events in order, e.g. each message type sent. */
class EventRecorder {
    val events: MutableList<String> = CopyOnWriteArrayList()

    fun record(event: String) {
        events.add(event)
    }
}

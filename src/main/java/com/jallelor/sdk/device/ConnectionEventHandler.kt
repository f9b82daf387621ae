/*
 * Relays connection events to the session and stamps outgoing JSON payloads with its time
 * difference; events are ignored while the session is collecting, and payloads are stamped only
 * then.
 */
package com.jallelor.sdk.device

import com.jallelor.sdk.session.SessionHolder
import com.jallelor.sdk.capability.Capability
import org.json.JSONObject

/** Drives the session on connection events and adds its time difference to outgoing payloads. */
class ConnectionEventHandler internal constructor(
    name: String,
    private val session: SessionHolder,
    private val connectionState: Capability = Capability.Connected,
    private val streamState: Capability = Capability.Streamed,
    states: Set<Capability> = Capability.values().toSet(),
) : InfoProvider(name = name, states = states) {

    /**
     * A payload that is not a JSONObject makes the cast throw ClassCastException.
     */
    override fun onMessage(payload: Any) = recordPayload(payload as JSONObject)

    fun onEvent(event: Capability) {
        if (session.collecting) return
        when (event) {
            // If both states are the same value, this branch matches first and stop is never
            // called.
            connectionState -> prepare()
            streamState -> stop()
            else -> {}
        }
    }

    private fun recordPayload(json: JSONObject) {
        if (session.collecting) json.put(keyFor(), session.timeDiff)
    }

    private fun stop() {
        session.stop()
    }

    private fun prepare() {
        session.prepare()
    }
}

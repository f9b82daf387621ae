package com.jallelor.sdk.device

import com.jallelor.sdk.capability.Capability
import org.json.JSONObject

/**
 * Writes one entry of a device report under its name. collect hands the report to onMessage, and
 * onMessage to onInput, so a call reaches whichever of them a provider overrides.
 */
open class InfoProvider(val name: String, val states: Set<Capability?>?) {
    open fun collect(data: JSONObject) = onMessage(data)

    open fun onMessage(payload: Any) = onInput(payload)

    open fun onInput(input: Any?) {}

    fun keyFor(): String = name

    fun integrationKey(): String = name
}

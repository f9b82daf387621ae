package com.jallelor.sdk.device

import com.jallelor.sdk.reader.ValueReader
import com.jallelor.sdk.capability.Capability
import org.json.JSONObject

/**
 * Capabilities default to every Capability value, so unless narrowed this provider applies to all
 * of them.
 */
internal class SensorInfo(
    name: String,
    private val valueReader: ValueReader,
    capabilities: Set<Capability> = Capability.values().toSet(),
) : InfoProvider(name, capabilities) {
    override fun collect(data: JSONObject) {
        // The value is only written when the reader has one.
        if (valueReader.isAvailable) {
            data.put(name, valueReader.value)
        }
    }
}

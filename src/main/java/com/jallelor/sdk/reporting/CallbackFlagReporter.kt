/*
 * Writes the callback-mode setting into a caller-supplied JSON report, under the key returned by
 * integrationKey().
 */
package com.jallelor.sdk.reporting

import com.jallelor.sdk.CallbackMode
import com.jallelor.sdk.device.InfoProvider
import com.jallelor.sdk.capability.Capability
import org.json.JSONObject

class CallbackFlagReporter internal constructor(capabilities: Set<Capability?>?)
    : InfoProvider("is_callback", capabilities) {
    override fun onInput(input: Any?) {
        // Input must be a non-null JSONObject, otherwise the cast throws.
        appendResult(input as JSONObject)
    }

    private fun appendResult(json: JSONObject) {
        json.put(integrationKey(), CallbackMode.useCallback())
    }
}

/*
 * Adds the name of the camera descriptor held by the data source to a caller-supplied JSON report,
 * keyed by integrationKey().
 */
package com.jallelor.sdk.reporting

import com.jallelor.sdk.data.DataSource
import com.jallelor.sdk.cameray.CameraDescriptor
import com.jallelor.sdk.device.AbstractFeature
import com.jallelor.sdk.capability.Capability
import org.json.JSONObject

class CameraNameReporter internal constructor(dataSource: DataSource<CameraDescriptor?>,
                         capabilities: Set<Capability?>?
) : AbstractFeature<CameraDescriptor?>("camera_sdk", dataSource, capabilities) {
    override fun onInput(input: Any?) {
        appendResult(input as JSONObject)
    }

    private fun appendResult(result: JSONObject) {
        // When the data source holds no descriptor, the report is left unchanged instead of
        // getting a null entry.
        dataSource().value()?.let { cameraDescriptor ->
            result.put(integrationKey(), cameraDescriptor.name)
        }
    }
}

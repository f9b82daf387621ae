/*
 * Nests capture statistics from the data source (frame count, best frame, queue sizes and blur
 * scores) as one JSON object inside a caller-supplied report, under integrationKey().
 */
package com.jallelor.sdk.reporting

import com.jallelor.sdk.data.CaptureStats
import com.jallelor.sdk.data.DataSource
import com.jallelor.sdk.device.AbstractFeature
import com.jallelor.sdk.capability.Capability
import org.json.JSONObject

class HoldStatsReporter internal constructor(dataSource: DataSource<CaptureStats?>,
                        capabilities: Set<Capability?>?
) : AbstractFeature<CaptureStats?>("hold", dataSource, capabilities) {
    override fun onInput(input: Any?) {
        appendResult(input as JSONObject)
    }

    private fun appendResult(report: JSONObject) {
        // With no stats available, nothing is added to the report.
        val dataSourceValue = dataSource().value() ?: return
        // A fresh sub-object groups the six stats under a single key rather than spreading them
        // across the report's top level.
        val json = JSONObject().apply {
            put("frames_captured", dataSourceValue.getNumITUFramesCaptured())
            put("best_frame", dataSourceValue.getBestFrameID())
            put("max_queue_size", dataSourceValue.getMaxQueueSize())
            put("final_queue_size", dataSourceValue.getFinalQueueSize())
            put("blur_score_first_frame", dataSourceValue.getBlurScoreFirstFrame())
            put("blur_score_best_frame", dataSourceValue.getBlurScoreBestFrame())
        }
        report.put(integrationKey(), json)
    }
}

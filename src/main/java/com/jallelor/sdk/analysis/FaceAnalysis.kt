package com.jallelor.sdk.analysis

import org.json.JSONObject

object FaceAnalysis {
    /** The face analysis of a capture, as sent to the server. */
    class Report(val values: JSONObject)
}

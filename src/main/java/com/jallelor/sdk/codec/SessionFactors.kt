/*
 * Pairs the chosen video codec with optional extra factor values.
 */
package com.jallelor.sdk.codec

import org.json.JSONObject

data class SessionFactors(val videoCodec: VideoCodec, val factors: JSONObject?)

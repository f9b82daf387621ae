package com.jallelor.sdk.core

import org.json.JSONObject

/** What the capture knew of a frame, sent beside it. */
class CaptureMetadata(val values: JSONObject)

package com.jallelor.sdk.core

import org.json.JSONObject

/** What the client starts a stream with. */
data class SessionStart(val token: String, val clientOptions: JSONObject?)

package com.jallelor.sdk.core

/** The server's verdict on a capture session. */
data class SessionResult(val passed: Boolean, val reason: String, val token: String)

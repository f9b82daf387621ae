package com.jallelor.sdk.feedback

/** A hint for the user during capture. */
data class Feedback(val message: String)

package com.jallelor.sdk.config

/** How the capture screen is drawn. */
object RenderConfig {
    /** The face the screen shows; flash says whether it is lit by screen flashes. */
    data class Face(val flash: Boolean)

    /** A capture's options: expectedFrames make a full upload; a pong later than the ping interval is a timeout. */
    data class Options(val expectedFrames: Int = 30, val pingIntervalMillis: Long = 10_000)
}

/*
 * Posts one runnable to a handler on the main looper: start schedules it after TIMEOUT_MILLIS, and
 * cancel removes it. The runnable clears running before calling onTimeout, so isRunning reads
 * false inside the callback.
 */
package com.jallelor.sdk.session

import android.os.Handler
import android.os.Looper

/** Runs onTimeout on the main thread once TIMEOUT_MILLIS pass after start, unless cancelled. */
class TimeoutTimer(private val onTimeout: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val fire = Runnable {
        running = false
        onTimeout()
    }
    @Volatile
    private var running = false

    val isRunning: Boolean
        get() = running

    fun start() {
        running = true
        handler.postDelayed(fire, TIMEOUT_MILLIS)
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(fire)
    }

    companion object {
        const val TIMEOUT_MILLIS = 10_000L
    }
}

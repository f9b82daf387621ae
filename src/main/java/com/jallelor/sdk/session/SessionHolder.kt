package com.jallelor.sdk.session

import android.os.SystemClock

/**
 * The clock of a session: prepare starts it, stop ends it, and timeDiff is the time between, in
 * milliseconds (up to now while it runs).
 */
class SessionHolder {
    @Volatile
    var collecting = false
    private var startedAt: Long? = null
    private var stoppedAt: Long? = null

    val timeDiff: Long
        get() = startedAt?.let { (stoppedAt ?: SystemClock.elapsedRealtime()) - it } ?: 0L

    fun prepare() {
        startedAt = SystemClock.elapsedRealtime()
        stoppedAt = null
    }

    fun stop() {
        if (startedAt != null) stoppedAt = SystemClock.elapsedRealtime()
    }
}

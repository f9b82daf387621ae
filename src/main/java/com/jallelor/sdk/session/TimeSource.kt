/*
 * Wall-clock milliseconds since the epoch; VideoStreamer stamps acknowledgements with it.
 */
package com.jallelor.sdk.session

object TimeSource {
    fun currentTime(): Long = System.currentTimeMillis()
}

package com.jallelor.sdk

/** Whether the integration receives results through callbacks. */
object CallbackMode {
    @Volatile
    var callback = false

    @JvmStatic
    fun useCallback(): Boolean = callback
}

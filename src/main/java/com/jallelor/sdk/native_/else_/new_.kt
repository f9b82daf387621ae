package com.jallelor.sdk.native_.else_

import com.jallelor.sdk.core.exception.JalleLorException

/** Listens to a capture session's connection, progress, feedback, result and errors. */
interface new_ {
    fun jD()
    fun jF()
    fun onError(e: JalleLorException)
    fun if__3(new_1: com.jallelor.sdk.core.new_)
    fun jH()
    fun int__3(d: Double)
    fun new__3(new_1: com.jallelor.sdk.int_.new_)
    fun onConnected()
    fun onConnecting()
}

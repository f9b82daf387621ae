package com.jallelor.sdk.logging

import android.util.Log

object IPLog {
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** args are (tag, message); code + check 0 logs the message as an error. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, check: Int, noise: Int): Any? = when (code + check) {
        0 -> Log.e(args[0] as String, args[1] as String)
        else -> throw IllegalArgumentException("Unknown selector ${code + check}")
    }
}

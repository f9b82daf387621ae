package com.jallelor.sdk.motion

import org.json.JSONObject

/** The server's "motion_parameters". */
class MotionParameters(val parameters: JSONObject) {
    object MotionParametersFactory {
        /**
         * code + check 1: args are (JSONObject?), giving MotionParameters or null when absent;
         * 2: args are (MotionParameters?, ValueResolver), giving them resolved, as given.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, check: Int, noise: Int): Any? = when (code + check) {
            1 -> (args[0] as JSONObject?)?.let { MotionParameters(it) }
            2 -> args[0] as MotionParameters?
            else -> throw IllegalArgumentException("Unknown selector ${code + check}")
        }
    }
}

package com.jallelor.sdk.config

import android.content.Context
import org.json.JSONObject

/** The clux configuration: the server's "clux_parameters", empty when it sends none. */
class ConfigLoader(val parameters: JSONObject) {
    companion object {
        /** args are (Context, JSONObject?); code + check 18 builds the configuration. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, check: Int, noise: Int): Any? = when (code + check) {
            18 -> ConfigLoader((args[1] as JSONObject?) ?: JSONObject())
            else -> throw IllegalArgumentException("Unknown selector ${code + check}")
        }
    }
}

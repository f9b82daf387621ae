package com.jallelor.sdk.settings

import com.jallelor.sdk.resolver.ValueResolver
import org.json.JSONObject

/** The server's "gpa_parameters", null when it sends none. */
class GpaSettings(val parameters: JSONObject?) {
    companion object {
        /** args are (GpaSettings, ValueResolver); code + check 0 resolves them, as given. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, check: Int, noise: Int): Any? = when (code + check) {
            0 -> args[0] as GpaSettings
            else -> throw IllegalArgumentException("Unknown selector ${code + check}")
        }
    }
}

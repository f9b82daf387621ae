package com.jallelor.sdk.utils

import org.json.JSONObject

object JsonUtils {
    /** The string under the key, or null where it is absent or JSON null. */
    fun optStringOrNull(json: JSONObject, key: String): String? = if (json.isNull(key)) null else json.optString(key)

    /** args are (JSONObject, key); code + check 1 and 10 read a string. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, check: Int, noise: Int): Any? = when (code + check) {
        1, 10 -> optStringOrNull(args[0] as JSONObject, args[1] as String)
        else -> throw IllegalArgumentException("Unknown selector ${code + check}")
    }
}

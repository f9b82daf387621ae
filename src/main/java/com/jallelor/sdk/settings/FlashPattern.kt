package com.jallelor.sdk.settings

import org.json.JSONArray

/** The colours the screen flashes, in order. */
class FlashPattern private constructor(val colors: List<String>) {
    constructor(pattern: JSONArray) : this((0 until pattern.length()).map { pattern.getString(it) })

    /** A flash code names one colour a character, e.g. "RGB". */
    constructor(code: String) : this(code.map { it.toString() })
}

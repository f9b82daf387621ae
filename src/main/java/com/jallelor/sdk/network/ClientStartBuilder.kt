package com.jallelor.sdk.network

import android.content.Context
import android.os.Build
import org.json.JSONObject

/** The client-start payload: who is capturing, on what, with which options. */
object ClientStartBuilder {
    fun build(context: Context, token: String, clientOptions: JSONObject?): JSONObject = JSONObject()
        .put("token", token)
        .put("package", context.packageName)
        .put("model", Build.MODEL)
        .put("sdk_int", Build.VERSION.SDK_INT)
        .put("options", clientOptions)
}

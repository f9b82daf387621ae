/*
 * Writes the system's low-RAM flag into the given JSON object as a boolean under this provider's
 * name.
 */
package com.jallelor.sdk.device

import android.app.ActivityManager
import android.content.Context
import com.jallelor.sdk.capability.Capability
import org.json.JSONObject

internal class LowRamInfo(context: Context) : InfoProvider("low_ram", setOf(Capability.Connected)) {

    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    override fun collect(data: JSONObject) {
        // JSONObject.put replaces any value already stored under the same key.
        data.put(name, activityManager.isLowRamDevice)
    }
}

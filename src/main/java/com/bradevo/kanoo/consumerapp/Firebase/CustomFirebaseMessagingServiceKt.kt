/*
 * Holds the top-level helpers and shared state the messaging service relies on: foreground
 * detection, message-to-JSON conversion, parsing and matching of the push notification cases
 * asset, raw sound lookup, Bundle-to-JSON conversion, and a push type check on an intent.
 * readJsonFromAssets and deserializedNotificationConfig turn the asset into PushNotificationCase
 * objects, which getNotificationInfo scans in order against a message's data map. The JvmName
 * annotation fixes the generated class name, so Java callers reach these functions as static
 * members of CustomFirebaseMessagingServiceKt.
 */
@file:JvmName("CustomFirebaseMessagingServiceKt")

package com.bradevo.kanoo.consumerapp.Firebase

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Log

import com.google.firebase.messaging.RemoteMessage

import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONArray
import org.json.JSONObject

/**
 * A compile-time false, so the notification branch in onMessageReceived depends only on
 * isAppInBackground.
 */
const val QUIT_STATE_ONLY = false
const val PUSH_NOTIFICATION_CASES_FILE_NAME = "push_notification_cases.json"
const val DEFAULT_SOUND = "default"

/**
 * Shared counter that hands out notification ids and PendingIntent request codes; getAndIncrement
 * keeps the values distinct even if messages arrive on different threads.
 */
val atomicInteger = AtomicInteger()

/**
 * Starts at true and flips to false only when a process at IMPORTANCE_FOREGROUND lists this
 * package. A process that is visible but not at foreground importance still counts as background.
 */
fun isAppInBackground(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    var isInBackground = true
    val runningAppProcesses = activityManager.runningAppProcesses
    for (processInfo in runningAppProcesses) {
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            for (activeProcess in processInfo.pkgList) {
                if (activeProcess == context.packageName) {
                    isInBackground = false
                    break
                }
            }
        }
    }
    return isInBackground
}

/**
 * Builds a "data" object from the data map, an optional "notification" object, and the from,
 * messageId, sentTime, ttl and collapseKey fields. Putting a null value removes the key, so absent
 * fields are simply missing. If anything throws, the stack trace is printed and whatever was added
 * so far is returned; at worst that is "{}".
 */
fun remoteMessageToJson(remoteMessage: RemoteMessage): String {
    val jsonObject = JSONObject()

    try {
        // Add the data payload
        val data = JSONObject(remoteMessage.data)
        jsonObject.put("data", data)

        // Add the notification payload if available
        val notification = remoteMessage.notification
        notification?.let {
            val notificationJson = JSONObject()
            notificationJson.put("title", it.title)
            notificationJson.put("body", it.body)
            notificationJson.put("clickAction", it.clickAction)
            notificationJson.put("icon", it.icon)
            notificationJson.put("color", it.color)
            notificationJson.put("sound", it.sound)
            jsonObject.put("notification", notificationJson)
        }

        // Add other standard fields
        jsonObject.put("from", remoteMessage.from)
        jsonObject.put("messageId", remoteMessage.messageId)
        jsonObject.put("sentTime", remoteMessage.sentTime)
        jsonObject.put("ttl", remoteMessage.ttl)
        jsonObject.put("collapseKey", remoteMessage.collapseKey)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return jsonObject.toString()
}

/**
 * Every key is required. A missing key throws JSONException and a value of the wrong type throws
 * ClassCastException, so one bad case makes the whole config parse fail.
 */
private fun toPushNotificationCase(jsonObject: JSONObject): PushNotificationCase {
    val titleFieldName = jsonObject["titleFieldName"] as String
    val bodyFieldName = jsonObject["bodyFieldName"] as String
    val conditionFieldName = jsonObject["conditionFieldName"] as String
    val conditionFieldValue: Array<String> =
        jsonArrayToArray(jsonObject["conditionFieldValue"] as JSONArray)
    val conditionType = jsonObject["conditionType"] as String
    val soundFieldName = jsonObject["soundFieldName"] as String

    return PushNotificationCase(
        titleFieldName,
        bodyFieldName,
        conditionFieldName,
        conditionFieldValue,
        conditionType,
        soundFieldName,
    )
}

/**
 * Each element is read with getString, which turns numbers and booleans into their text form.
 */
inline fun <reified T> jsonArrayToArray(jsonArray: JSONArray): Array<T> {
    val mutableList = mutableListOf<T>()
    for (i in 0 until jsonArray.length()) {
        mutableList.add(jsonArray.getString(i) as T)
    }
    return mutableList.toTypedArray()
}

/**
 * Keeps the file order, which matters because getNotificationInfo takes the first case that
 * matches.
 */
fun deserializedNotificationConfig(jsonArray: JSONArray): List<PushNotificationCase> {
    return (0 until jsonArray.length()).map { i ->
        val jsonObject = jsonArray.getJSONObject(i)
        val map = jsonObject.keys().asSequence().associateWith { jsonObject[it] }
        toPushNotificationCase(jsonObject)
    }
}

/**
 * Walks the cases in order and stops at the first one whose condition field is present in the data
 * map and matches. A "whiteList" case matches when the value is listed, a "blackList" case matches
 * when it is not, and any other conditionType never matches. Example: a whiteList case on field
 * "type" with values ["1","2"], title field "t" and body field "b", given data {type:"2", t:"Hi",
 * b:"Body"} and no sound field, yields ("Hi", "Body", "default").
 */
fun getNotificationInfo(
    remoteMessage: RemoteMessage,
    notificationConfig: List<PushNotificationCase>
): NotificationInfo? {
    val map = remoteMessage.data

    var found = false
    var title: String? = null
    var body: String? = null
    var sound = DEFAULT_SOUND

    for (pnc in notificationConfig) {
        if (found) {
            break
        }
        val conditionFieldName = pnc.conditionFieldName
        val value = map[conditionFieldName]

        if (value != null) {
            val isFound = if (pnc.conditionType == "whiteList") {
                pnc.conditionFieldValue.contains(value)
            } else {
                pnc.conditionType == "blackList" && !pnc.conditionFieldValue.contains(value)
            }

            if (isFound) {
                title = map[pnc.titleFieldName]
                body = map[pnc.bodyFieldName]
                // A missing sound field falls back to DEFAULT_SOUND, which showNotification treats
                // as no custom sound.
                sound = map[pnc.soundFieldName] ?: DEFAULT_SOUND
                found = true
                break
            }
        }
    }

    // Once a case matches, the loop ends even if that case's title or body field is absent from
    // the data; no later case is tried and null is returned.
    val notResult = title == null || body == null

    return if (notResult) null else NotificationInfo(title!!, body!!, sound);
}

/**
 * Reads the whole asset as text and expects a JSON array at the top level; use closes the reader,
 * and a missing file or non-array content throws.
 */
fun readJsonFromAssets(context: Context, fileName: String): JSONArray {
    val assetManager: AssetManager = context.assets
    val inputStream = assetManager.open(fileName)
    val jsonString = inputStream.bufferedReader().use { it.readText() }
    return JSONArray(jsonString)
}

/**
 * getIdentifier returns 0 when no res/raw entry has that name, so only an exact resource name
 * without an extension counts as available.
 */
fun isResourceAvailable(context: Context, resourceName: String): Boolean {
    val resources: Resources = context.resources
    val resId = resources.getIdentifier(
        resourceName,
        "raw",
        context.packageName
    )
    return resId != 0
}

/**
 * Wraps the bundle's entries under a "data" key, like the "data" field of remoteMessageToJson. A
 * null bundle gives {"data":{}}, and a key whose value cannot be put is logged and skipped.
 */
fun bundleToJson(bundle: Bundle?): JSONObject {
    val jsonObject = JSONObject()
    val dataObject = JSONObject()
    bundle?.keySet()?.let { keys ->
        for (key in keys) {
            try {
                val value = bundle.get(key)
                dataObject.put(key, value)
            } catch (e: Exception) {
                Log.e("CustomFirebaseMessagingService", "Error converting bundle to JSON", e)
            }
        }
    }
    jsonObject.put("data", dataObject)
    return jsonObject
}

/**
 * True only when the "pushType" extra is an Int, or a String that parses as an Int, and the value
 * is 0 or more. Example: "3" gives true, while "abc", -1, a Long or a missing extra give false.
 */
fun containsValidPushType(intent: Intent?): Boolean {
    val pushTypeObject = intent?.extras?.get("pushType")
    var parseInt: Int = -1
    if (pushTypeObject != null) {
        if (pushTypeObject is Int) {
            parseInt = pushTypeObject
        } else if (pushTypeObject is String) {
            pushTypeObject.toIntOrNull()?.let {
                Log.d(
                    "CustomFirebaseMessagingService",
                    "containsValidPushType.parseInt: $it"
                )
                parseInt = it
            }
        }
    }
    return parseInt >= 0
}

package com.jallelor.sdk.messages

import org.json.JSONException
import org.json.JSONObject

/** What the server sends: one JSON object a message, named by its type. */
sealed class IncomingMessage {
    /** Answers the client's message with this id. */
    data class Reply(val id: Int) : IncomingMessage()

    /** The verdict; status "error" when the server could not reach one. */
    data class Result(val status: String, val passed: Boolean, val reason: String, val sequence: Int) : IncomingMessage()

    data class Abort(val reason: String) : IncomingMessage()

    /** frameCount frames received so far; progress is the server's own, 0..1. */
    data class Progress(val frameCount: Int, val progress: Double) : IncomingMessage()

    companion object {
        @Throws(JSONException::class)
        fun decode(bytes: ByteArray): IncomingMessage {
            val json = JSONObject(String(bytes))
            return when (val type = json.getString("type")) {
                "reply" -> Reply(json.getInt("id"))
                "result" -> Result(json.getString("status"), json.getBoolean("passed"), json.getString("reason"), json.getInt("sequence"))
                "abort" -> Abort(json.getString("reason"))
                "progress" -> Progress(json.getInt("frameCount"), json.getDouble("progress"))
                else -> throw JSONException("Unknown message type $type")
            }
        }
    }
}

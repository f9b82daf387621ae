/*
 * Each subclass fixes its type string and writes its own fields through fill. encode builds the
 * envelope with the id and type, lets fill add the rest, and returns the JSON text as bytes. The
 * caller supplies the id, such as VideoStreamer.send, so matching a reply to its message rests on
 * the ids it picks.
 */
package com.jallelor.sdk.messages

import android.graphics.RectF
import com.jallelor.sdk.analysis.FaceAnalysis
import com.jallelor.sdk.cameray.CameraInfo
import com.jallelor.sdk.codec.VideoCodec
import com.jallelor.sdk.config.DetectionPoint
import com.jallelor.sdk.core.CaptureMetadata
import com.jallelor.sdk.core.SessionStart
import com.jallelor.sdk.device.DeviceStatus
import com.jallelor.sdk.logging.LogReport
import org.json.JSONArray
import org.json.JSONObject
import java.util.Base64

/** What the client sends. On the wire each message is one JSON object, with its id and type. */
sealed class OutgoingMessage(val type: String) {
    protected abstract fun fill(json: JSONObject)

    /**
     * The bytes use the default charset, which on Android is UTF-8. Example: ResultAck(5,
     * 3).encode(7) gives an object with id 7, type result_ack, time 5 and sequence 3.
     */
    fun encode(id: Int): ByteArray = JSONObject().put("id", id).put("type", type).also { fill(it) }.toString().toByteArray()

    class Video(
        val token: String, val frameCount: Int, val camera: CameraInfo, val orientation: Int, val codec: VideoCodec,
        val sequence: Int, val isFinal: Boolean, val points: List<DetectionPoint>?, val metadata: CaptureMetadata,
        val faceRect: RectF?, val eyesRect: RectF?, val timestamp: Long?, val label: String?, val encrypted: ByteArray,
    ) : OutgoingMessage("video") {
        override fun fill(json: JSONObject) {
            // Nullable fields go through JSONObject.put, which on Android drops the key for a null
            // value. So absent points, rectangles, timestamp or label leave no key at all, and
            // each point becomes an [x, y] pair.
            json.put("token", token).put("frame", frameCount).put("camera", camera.id).put("orientation", orientation)
                .put("codec", codec.value).put("sequence", sequence).put("final", isFinal).put("metadata", metadata.values)
                .put("points", points?.let { JSONArray(it.map { point -> JSONArray().put(point.x).put(point.y) }) })
                .put("face", faceRect?.let(::rect)).put("eyes", eyesRect?.let(::rect)).put("timestamp", timestamp)
                .put("label", label).put("data", Base64.getEncoder().encodeToString(encrypted))
        }

        // A rectangle becomes the four-element array [left, top, right, bottom].
        private fun rect(rect: RectF) = JSONArray().put(rect.left).put(rect.top).put(rect.right).put(rect.bottom)
    }

    class ClientStart(val start: SessionStart, val payload: JSONObject) : OutgoingMessage("client_start") {
        override fun fill(json: JSONObject) {
            json.put("start_token", start.token).put("payload", payload)
        }
    }

    class ResultAck(val time: Long, val sequence: Int) : OutgoingMessage("result_ack") {
        override fun fill(json: JSONObject) {
            json.put("time", time).put("sequence", sequence)
        }
    }

    class AnalysisReport(val report: FaceAnalysis.Report) : OutgoingMessage("analysis") {
        override fun fill(json: JSONObject) {
            json.put("report", report.values)
        }
    }

    class Logs(val logs: LogReport) : OutgoingMessage("logs") {
        override fun fill(json: JSONObject) {
            // Each log line becomes one string element, in order.
            json.put("logs", JSONArray(logs.lines))
        }
    }

    class DeviceUpdate(val status: DeviceStatus) : OutgoingMessage("device") {
        override fun fill(json: JSONObject) {
            json.put("device", status.values)
        }
    }

    class Status(val status: String?) : OutgoingMessage("status") {
        override fun fill(json: JSONObject) {
            // A null status leaves the key out.
            json.put("status", status)
        }
    }

    class Json(val json: JSONObject) : OutgoingMessage("json") {
        override fun fill(json: JSONObject) {
            // this.json is needed because the parameter shadows the property. Without it, the
            // envelope would be put inside itself.
            json.put("json", this.json)
        }
    }
}

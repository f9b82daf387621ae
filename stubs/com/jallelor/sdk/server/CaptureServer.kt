// Stand-in for the capture server that VideoSocketSession talks to, which is not rebuilt. It
// serves the session's protocol over a WebSocket on a loopback port (okhttp's mockwebserver) and
// does the plain part of the work from what it receives: it replies to each message, acknowledges
// frames with progress, answers the final frame with a result (passed when every frame came in
// sequence) and aborts on a frame it cannot decrypt under the session's key. The session token is
// the last segment of the URL's path.
package com.jallelor.sdk.server

import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONObject
import java.io.Closeable
import java.net.InetAddress
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class CaptureServer : Closeable {
    private val server = MockWebServer()

    /** Every message received, in order. */
    val received: MutableList<JSONObject> = CopyOnWriteArrayList()

    /** The base URL; a session appends its token. */
    val url: String
        get() = "ws://${server.hostName}:${server.port}/capture"

    fun start(): CaptureServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().withWebSocketUpgrade(Session(request.requestUrl!!.pathSegments.last()))
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        return this
    }

    override fun close() = server.shutdown()

    private inner class Session(private val token: String) : WebSocketListener() {
        private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(token.toByteArray()), "AES")
        private var started = false
        private var frames = 0
        private var lastSequence = 0
        private var inSequence = true
        private var results = 0

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            val message = JSONObject(bytes.utf8())
            received.add(message)
            webSocket.answer(JSONObject().put("type", "reply").put("id", message.getInt("id")))
            when (message.getString("type")) {
                "client_start" ->
                    if (message.getString("start_token") == token) started = true
                    else webSocket.result("error", false, "Token mismatch")
                "video" -> onVideo(webSocket, message)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        private fun onVideo(webSocket: WebSocket, message: JSONObject) {
            if (!started) return webSocket.abort("Stream not started")
            try {
                val data = Base64.getDecoder().decode(message.getString("data"))
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, data, 0, 12))
                cipher.updateAAD(byteArrayOf(if (message.getBoolean("final")) 1 else 0))
                cipher.doFinal(data, 12, data.size - 12)
            } catch (e: GeneralSecurityException) {
                return webSocket.abort("Unreadable frame")
            } catch (e: IllegalArgumentException) {
                return webSocket.abort("Unreadable frame")
            }
            val sequence = message.getInt("sequence")
            if (sequence != lastSequence + 1) inSequence = false
            lastSequence = sequence
            frames++
            val final = message.getBoolean("final")
            // The analysis runs once the final frame is in.
            webSocket.answer(JSONObject().put("type", "progress").put("frameCount", frames).put("progress", if (final) 1.0 else 0.0))
            if (final) webSocket.result("ok", inSequence, if (inSequence) "Frames received in sequence" else "Frames out of sequence")
        }

        private fun WebSocket.result(status: String, passed: Boolean, reason: String) = answer(
            JSONObject().put("type", "result").put("status", status).put("passed", passed).put("reason", reason).put("sequence", ++results)
        )

        private fun WebSocket.abort(reason: String) = answer(JSONObject().put("type", "abort").put("reason", reason))

        private fun WebSocket.answer(json: JSONObject) {
            send(json.toString().toByteArray().toByteString())
        }
    }
}

/*
 * Runs one video-upload session over a WebSocket: it connects, streams encrypted video chunks and
 * side messages to the server, and turns server replies into listener callbacks. Outgoing traffic
 * goes through send, which records an event and hands the message to the VideoStreamer along with
 * the socket. Incoming binary frames pass from the socket listener to the streamer, whose
 * MessageRouter dispatches Result, Abort and Progress messages back to handlers here. The
 * TokenSource token is shared by the connection URL, every video message and encryption, and a
 * camera must be set through setCamera before sendVideo. After a successful result a timeout timer
 * starts, and when it fires the socket is disconnected.
 */
package com.jallelor.sdk.network

import android.content.Context
import android.graphics.RectF
import com.jallelor.sdk.analysis.FaceAnalysis
import com.jallelor.sdk.cameray.CameraInfo
import com.jallelor.sdk.config.DetectionPoint
import com.jallelor.sdk.config.RenderConfig
import com.jallelor.sdk.core.CaptureMetadata
import com.jallelor.sdk.core.DebugStore
import com.jallelor.sdk.core.EventCode
import com.jallelor.sdk.core.ReflectionCache
import com.jallelor.sdk.core.SessionResult
import com.jallelor.sdk.core.SessionStart
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.NetworkException
import com.jallelor.sdk.core.exception.ServerException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.crypto.AndroidKeyProvider
import com.jallelor.sdk.crypto.DefaultCipherFactory
import com.jallelor.sdk.device.DeviceStatus
import com.jallelor.sdk.feedback.Feedback
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.logging.LogReport
import com.jallelor.sdk.messages.IncomingMessage
import com.jallelor.sdk.messages.OutgoingMessage
import com.jallelor.sdk.metrics.EventRecorder
import com.jallelor.sdk.session.CameraState
import com.jallelor.sdk.session.MessageRouter
import com.jallelor.sdk.session.ResultChecks
import com.jallelor.sdk.session.TimeSource
import com.jallelor.sdk.session.TimeoutTimer
import com.jallelor.sdk.session.TokenSource
import com.jallelor.sdk.socket.MessageSocket
import com.jallelor.sdk.socket.WebSocketClient
import com.jallelor.sdk.streaming.VideoStreamer
import com.jallelor.sdk.codec.VideoCodec
import org.json.JSONObject
import java.lang.reflect.Method

class VideoSocketSession(
    private val context: Context,
    baseUrl: String,
    sessionTag: String,
    options: RenderConfig.Options,
    private val recorder: EventRecorder,
    private val listener: Listener
) {
    private val tokenSource = TokenSource(sessionTag, options)
    /**
     * buildUrl reads tokenSource, so tokenSource must stay declared above socket; Kotlin
     * initializes properties in declaration order, and swapping them would make buildUrl see an
     * uninitialized tokenSource.
     */
    private val socket = WebSocketClient(buildUrl(baseUrl), options)
    private val cameraState = CameraState()
    /**
     * The router's handlers are lambdas over this session's methods, so they only run when
     * messages arrive after construction has finished.
     */
    private val streamer = VideoStreamer(
        options,
        { error: JalleLorException -> listener.onError(error) },
        AndroidKeyProvider(context),
        DefaultCipherFactory(),
        MessageRouter(
            hashMapOf(
                IncomingMessage.Result::class to { message: IncomingMessage ->
                    onResultMessage(message as IncomingMessage.Result)
                },
                IncomingMessage.Abort::class to { message: IncomingMessage ->
                    onAbort(message as IncomingMessage.Abort)
                },
                IncomingMessage.Progress::class to { message: IncomingMessage ->
                    onProgressMessage(message as IncomingMessage.Progress)
                }
            )
        )
    )
    /**
     * On expiry the timer calls disconnect with no reason, so socket.disconnect receives null.
     */
    private val timeoutTimer = TimeoutTimer { disconnect() }

    /**
     * Marks the stream as acknowledged, stores the server's acknowledged frame count, then reports
     * the combined figure from getProgress.
     */
    private fun onProgressMessage(message: IncomingMessage.Progress) {
        streamer.markAcknowledged()
        streamer.setAcknowledgedFrames(message.frameCount)
        listener.onProgress(getProgress())
    }

    /**
     * Each outgoing message records EventCode.AND8 before the streamer sends it; the optional
     * callback receives the server's Reply, and send failures go to listener.onError.
     */
    private fun send(message: OutgoingMessage, callback: ((IncomingMessage.Reply) -> Unit)? = null) {
        trackEvent(EventCode.AND8)
        streamer.send(message, socket, recorder, callback, { error: JalleLorException -> listener.onError(error) })
    }

    @Throws(JalleLorException::class)
    fun sendVideo(
        bytes: ByteArray,
        timestamp: Long?,
        points: List<DetectionPoint>?,
        faceRect: RectF?,
        eyesRect: RectF?,
        label: String?,
        codec: VideoCodec,
        metadata: CaptureMetadata,
        isFinal: Boolean
    ) {
        if (!socket.isConnected) {
            throw NetworkException(context, "Cannot send video (socket not connected)")
        }
        DebugStore.storeVideo(bytes)
        val token = tokenSource.token
        val frameCount = streamer.frameCount
        val camera = cameraState.camera!!
        val orientation = cameraState.orientation
        // Computed before onFrameSent runs at the end of this method, so it is one past the
        // streamer's current value; for example, 4 gives 5.
        val sequence = streamer.sequenceNumber + 1
        // Encryption is bound to the session token and to whether this is the final chunk.
        val encrypted = encrypt(bytes, isFinal)
        val message = OutgoingMessage.Video(
            token, frameCount, camera, orientation, codec, sequence, isFinal,
            points, metadata, faceRect, eyesRect, timestamp, label, encrypted
        )
        // Counts the plaintext size, not the length of the encrypted payload.
        streamer.addBytesSent(bytes.size.toLong())
        trackEvent(EventCode.AND6)
        // The reply callback calls onVideoUploaded only for the final chunk.
        send(message) { if (isFinal) listener.onVideoUploaded() }
        streamer.onFrameSent()
    }

    private fun connectSocket() {
        socket.connect(object : MessageSocket.Listener {
            override fun onConnected() {
                listener.onConnected()
            }

            override fun onBinaryMessage(bytes: ByteArray) {
                receive(bytes)
            }

            override fun onDisconnected(reason: String) {
                disconnect(reason)
            }

            override fun onTimeout(reason: String) {
                onSocketTimeout(reason)
            }
        })
        // onConnecting is reported after socket.connect returns; onConnected comes later, from the
        // socket listener.
        listener.onConnecting()
    }

    fun connect() {
        connectSocket()
    }

    fun sendAnalysis(report: FaceAnalysis.Report) {
        if (!socket.isConnected) {
            return
        }
        send(OutgoingMessage.AnalysisReport(report)) { }
    }

    /**
     * Returns early when the socket reports it is not connected. Otherwise it stops the timer and
     * the streamer before notifying the listener and closing the socket with the given reason.
     */
    private fun disconnect(reason: String? = null) {
        if (!socket.isConnected) {
            return
        }
        timeoutTimer.cancel()
        streamer.cancel()
        listener.onDisconnected()
        socket.disconnect(reason)
    }

    private fun onSocketTimeout(reason: String) {
        // Disconnects first, then logs and reports the timeout as a NetworkException.
        disconnect(reason)
        IPLog.w(TAG, "Socket timeout")
        listener.onError(NetworkException(context, "Socket timeout"))
    }

    private fun reportServerError(reason: String) {
        listener.onError(ServerException(context, reason))
    }

    private fun onResultMessage(message: IncomingMessage.Result) {
        // Streaming is cancelled on every result, whether it is an error or not.
        streamer.cancel()
        // Error results become a ServerException with the server's reason; they are neither
        // acknowledged nor followed by a timeout.
        if (ResultChecks.isError(message)) {
            reportServerError(message.reason)
            return
        }
        val result = SessionResult(message.passed, message.reason, tokenSource.token)
        val time = TimeSource.currentTime()
        // Acknowledges the result with the current time and the result's sequence, without a reply
        // callback.
        send(OutgoingMessage.ResultAck(time, message.sequence))
        listener.onResult(result)
        startTimeout()
    }

    private fun onAbort(message: IncomingMessage.Abort) {
        streamer.cancel()
        reportServerError(message.reason)
    }

    private fun receive(bytes: ByteArray) {
        streamer.receive(bytes) { error: JalleLorException -> listener.onError(error) }
    }

    private fun buildUrl(baseUrl: String): String {
        // The token becomes the last path segment; a base ending in /stream with token abc gives
        // /stream/abc.
        return "$baseUrl/${tokenSource.token}"
    }

    private fun encrypt(bytes: ByteArray, isFinal: Boolean): ByteArray {
        return try {
            // Any failure here is rethrown as UnexpectedErrorException wrapping the original, so
            // callers of sendVideo see a JalleLorException.
            streamer.encrypt(bytes, isFinal, tokenSource.token)
        } catch (e: EncryptionException) {
            e.printStackTrace()
            throw UnexpectedErrorException(context, e)
        }
    }

    fun setCamera(camera: CameraInfo?, orientation: Int) {
        cameraState.update(camera, orientation)
    }

    fun setQuality(quality: Int) {
        streamer.setQuality(quality)
    }

    fun sendLogs(logs: LogReport) {
        if (!socket.isConnected) {
            return
        }
        send(OutgoingMessage.Logs(logs))
    }

    fun sendDeviceStatus(status: DeviceStatus) {
        if (!socket.isConnected) {
            return
        }
        send(OutgoingMessage.DeviceUpdate(status))
    }

    fun sendStatus(status: String?) {
        if (!socket.isConnected) {
            return
        }
        send(OutgoingMessage.Status(status)) { }
    }

    /**
     * Only this method locks the session, so concurrent sendJson calls cannot interleave; the
     * other send methods take no lock.
     */
    @Synchronized
    fun sendJson(json: JSONObject) {
        if (!socket.isConnected) {
            return
        }
        send(OutgoingMessage.Json(json))
    }

    /**
     * Does nothing while the timer runs or the socket is down, so a repeated result does not
     * restart the countdown.
     */
    fun startTimeout() {
        if (timeoutTimer.isRunning) {
            return
        }
        if (!socket.isConnected) {
            return
        }
        timeoutTimer.start()
    }

    fun sendClientStart(start: SessionStart) {
        if (!socket.isConnected) {
            return
        }
        // Prepares the debug store under the app's files directory, keyed by the start's own
        // token, before ClientStart is sent.
        DebugStore.prepare(context.filesDir, start.token)
        trackEvent(EventCode.AND7)
        val payload = ClientStartBuilder.build(context, tokenSource.token, start.clientOptions)
        // onStreamReady fires once the server replies to ClientStart.
        send(OutgoingMessage.ClientStart(start, payload)) { listener.onStreamReady() }
    }

    fun getProgress(): Double {
        val uploadProgress = streamer.uploadProgress
        // Server progress fills only the part still left to upload. With upload 0.6 and server 0.5
        // this gives 0.6 + 0.4 × 0.5 = 0.8, which stays within 0 to 1 when both inputs do.
        return uploadProgress + (1.0 - uploadProgress) * streamer.serverProgress
    }

    // Resolves the event hook method once, caches it, and invokes it with the given event.
    private fun trackEvent(event: EventCode) {
        try {
            // The cache is consulted first, so the class lookup happens only on a miss.
            var method = ReflectionCache.methods[EVENT_METHOD_KEY]
            if (method == null) {
                method = (ReflectionCache.loadClass(31, 62476.toChar(), 154) as Class<*>)
                    .getMethod("do", EventCode::class.java)
                ReflectionCache.methods[EVENT_METHOD_KEY] = method
            }
            (method as Method).invoke(null, event)
        } catch (e: Throwable) {
            // Reflective invoke wraps the hook's exception in InvocationTargetException;
            // rethrowing the cause surfaces the original exception to the caller.
            throw e.cause ?: e
        }
    }

    companion object {
        private const val EVENT_METHOD_KEY = 1936232862
        private val TAG = "🔌 " + "else"
    }

    /**
     * Callbacks through which the session reports connection state, progress, results and errors
     * to its owner.
     */
    interface Listener {
        fun onResult(result: SessionResult)
        fun onProgress(progress: Double)
        fun onVideoUploaded()
        fun onDisconnected()
        fun onStreamReady()
        fun onFeedback(feedback: Feedback)
        fun onConnected()
        fun onConnecting()
        fun onError(exception: JalleLorException)
    }
}

/*
 * Drives one capture session from request to verdict against a CaptureServer and prints each
 * VideoSocketSession callback. The request is parsed from inline JSON, and the session is pointed
 * at the server's URL with the request's token. Three latches let the test thread wait in turn for
 * connection, stream readiness and a final result or error. Frames are sent only after that second
 * wait, with the last argument true for the final frame alone.
 */
package com.jallelor.sdk.example

import android.os.Looper
import com.jallelor.sdk.cameray.CameraInfo
import com.jallelor.sdk.config.RenderConfig
import com.jallelor.sdk.core.CaptureMetadata
import com.jallelor.sdk.core.SessionResult
import com.jallelor.sdk.core.SessionStart
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.feedback.Feedback
import com.jallelor.sdk.metrics.EventRecorder
import com.jallelor.sdk.network.VideoSocketSession
import com.jallelor.sdk.parser.SessionRequestFactory
import com.jallelor.sdk.server.CaptureServer
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The SDK's example: a capture session against the stand-in server, printing every callback. */
@RunWith(RobolectricTestRunner::class)
class CaptureExample {
    @Test
    fun capture() {
        val context = RuntimeEnvironment.getApplication()
        val request = SessionRequestFactory.createSession(context, JSONObject("""{"token": "example-token", "codec": "avc", "flash_code": "RGB"}"""))
        val connected = CountDownLatch(1)
        val ready = CountDownLatch(1)
        // Counted down by onResult or onError, so the last wait ends on whichever arrives first.
        val done = CountDownLatch(1)
        val listener = object : VideoSocketSession.Listener {
            override fun onResult(result: SessionResult) = println("onResult: $result").also { done.countDown() }
            override fun onProgress(progress: Double) = println("onProgress: $progress")
            override fun onVideoUploaded() = println("onVideoUploaded")
            override fun onDisconnected() = println("onDisconnected")
            override fun onStreamReady() = println("onStreamReady").also { ready.countDown() }
            override fun onFeedback(feedback: Feedback) = println("onFeedback: $feedback")
            override fun onConnected() = println("onConnected").also { connected.countDown() }
            override fun onConnecting() = println("onConnecting")
            override fun onError(exception: JalleLorException) = println("onError: $exception").also { done.countDown() }
        }
        // use closes the server when the block ends, even if a send throws.
        CaptureServer().start().use { server ->
            val frames = 4
            // expectedFrames equals the number of frames sent below.
            val session = VideoSocketSession(context, server.url, request.token, RenderConfig.Options(expectedFrames = frames), EventRecorder(), listener)
            session.setCamera(CameraInfo("front"), 270)
            session.connect()
            // The await result is ignored, so after 5 seconds the example carries on even if
            // onConnected never came.
            connected.await(5, TimeUnit.SECONDS)
            session.sendClientStart(SessionStart(request.token, null))
            ready.await(5, TimeUnit.SECONDS)
            for (i in 1..frames) {
                // Each 64-byte frame is filled with its index and stamped i * 33, so frame 3 is
                // all 3s at 99.
                session.sendVideo(ByteArray(64) { i.toByte() }, i * 33L, null, null, null, null,
                    request.sessionFactors.videoCodec, CaptureMetadata(JSONObject()), i == frames)
            }
            done.await(5, TimeUnit.SECONDS)
            // Runs main-looper tasks scheduled up to 10 seconds ahead before the server closes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        }
    }
}

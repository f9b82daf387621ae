/*
 * Runs VideoSocketSession against a local CaptureServer over a real web socket, with a listener
 * that turns each callback into a string on a blocking queue. Tests read those strings in order
 * with next() and compare the message types the server received with awaitReceived(). JUnit makes
 * a new instance for each test, so each test gets its own server and queue, and @After closes the
 * server.
 */
package com.jallelor.sdk.network

import android.os.Looper
import com.jallelor.sdk.analysis.FaceAnalysis
import com.jallelor.sdk.cameray.CameraInfo
import com.jallelor.sdk.codec.VideoCodec
import com.jallelor.sdk.config.RenderConfig
import com.jallelor.sdk.core.CaptureMetadata
import com.jallelor.sdk.core.SessionResult
import com.jallelor.sdk.core.SessionStart
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.NetworkException
import com.jallelor.sdk.device.DeviceStatus
import com.jallelor.sdk.feedback.Feedback
import com.jallelor.sdk.logging.LogReport
import com.jallelor.sdk.metrics.EventRecorder
import com.jallelor.sdk.server.CaptureServer
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideoSocketSessionTest {
    private val server = CaptureServer().start()
    private val events = LinkedBlockingQueue<String>()
    private val listener = object : VideoSocketSession.Listener {
        // Result strings carry passed and token, e.g. "result true tok".
        override fun onResult(result: SessionResult) { events.add("result ${result.passed} ${result.token}") }
        override fun onProgress(progress: Double) { events.add("progress") }
        override fun onVideoUploaded() { events.add("uploaded") }
        override fun onDisconnected() { events.add("disconnected") }
        override fun onStreamReady() { events.add("ready") }
        override fun onFeedback(feedback: Feedback) {}
        override fun onConnected() { events.add("connected") }
        override fun onConnecting() { events.add("connecting") }
        // Errors become "ClassName: message", e.g. "ServerException: Stream not started".
        override fun onError(exception: JalleLorException) { events.add("${exception.javaClass.simpleName}: ${exception.message}") }
    }

    @After
    fun close() = server.close()

    /**
     * Waits up to 5 s for the next event; a timeout gives null, which then fails the comparison
     * instead of hanging the test.
     */
    private fun next(): String? = events.poll(5, TimeUnit.SECONDS)

    /**
     * Checks that a frame sent before connect throws NetworkException, then connects and waits for
     * "connecting" and "connected" in that order.
     */
    private fun connect(options: RenderConfig.Options = RenderConfig.Options(expectedFrames = 3), url: String = server.url) =
        VideoSocketSession(RuntimeEnvironment.getApplication(), url, "tok", options, EventRecorder(), listener).apply {
            setCamera(CameraInfo("0"), 90)
            assertThrows(NetworkException::class.java) { frame(false) }
            connect()
            assertEquals(listOf("connecting", "connected"), listOf(next(), next()))
        }

    /**
     * Sends three bytes as one AVC frame with empty metadata; final marks the last frame of the
     * stream.
     */
    private fun VideoSocketSession.frame(final: Boolean) =
        sendVideo(byteArrayOf(1, 2, 3), 0L, null, null, null, null, VideoCodec.AVC, CaptureMetadata(JSONObject()), final)

    /**
     * Polls up to 50 times, 100 ms apart (about 5 s), until the server's message types equal the
     * list exactly; the last assert shows both lists when they still differ.
     */
    private fun awaitReceived(vararg types: String) {
        repeat(50) { if (server.received.map { it.getString("type") } == types.toList()) return else Thread.sleep(100) }
        assertEquals(types.toList(), server.received.map { it.getString("type") })
    }

    @Test
    fun framesUploadToResultThenTimeoutDisconnects() {
        val session = connect()
        session.sendClientStart(SessionStart("tok", null))
        assertEquals("ready", next())
        val progress = mutableListOf(session.getProgress())
        repeat(2) {
            session.frame(false)
            assertEquals("progress", next())
            progress.add(session.getProgress())
        }
        session.frame(true)
        assertEquals(listOf("uploaded", "progress", "result true tok"), listOf(next(), next(), next()))
        progress.add(session.getProgress())
        // A list equal to its sorted, de-duplicated copy must rise strictly at each frame, and it
        // must end at 1.0.
        assertEquals(progress.sorted().distinct(), progress)
        assertEquals(1.0, progress.last(), 0.0)
        awaitReceived("client_start", "video", "video", "video", "result_ack")
        // While nothing has arrived, advances the main looper one second at a time for up to 30
        // rounds, sleeping 50 ms so socket threads can post; the disconnect after the result comes
        // from this advanced time.
        repeat(30) { if (events.isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)).also { Thread.sleep(50) } }
        assertEquals("disconnected", next())
        // After the disconnect, no further event may arrive within 500 ms.
        assertNull(events.poll(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun serverErrorsAndSendsWhileConnectedOnly() {
        // Built with default Options and without the connect helper, so the sends below happen
        // before any connection.
        val session = VideoSocketSession(RuntimeEnvironment.getApplication(), server.url, "tok", RenderConfig.Options(), EventRecorder(), listener)
        val sendAll = {
            session.sendStatus("idle")
            session.sendJson(JSONObject().put("k", 1))
            session.sendLogs(LogReport(listOf("line")))
            session.sendAnalysis(FaceAnalysis.Report(JSONObject()))
            session.sendDeviceStatus(DeviceStatus(JSONObject()))
        }
        // Not connected yet: none of these reach the server, as the received list below begins
        // with "video".
        sendAll()
        session.setCamera(CameraInfo("0"), 0)
        session.connect()
        assertEquals(listOf("connecting", "connected"), listOf(next(), next()))
        session.frame(false)
        // The server still records the video message, but rejects it because no client_start came
        // first.
        assertEquals("ServerException: Stream not started", next())
        session.sendClientStart(SessionStart("other", null))
        // The token "other" differs from the session's "tok": the server reports ready and then a
        // token mismatch.
        assertEquals(listOf("ready", "ServerException: Token mismatch"), listOf(next(), next()))
        sendAll()
        // Once connected, all five sends arrive in the order they were made.
        awaitReceived("video", "client_start", "status", "json", "logs", "analysis", "device")
    }

    @Test
    fun socketTimeoutDisconnectsThenErrors() {
        val silent = MockWebServer()
        // The server's reader waits on onOpen, so no pong answers the client's ping.
        silent.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = Thread.sleep(2000)
        }))
        // The ping interval of 200 ms goes unanswered; the server URL's http scheme is switched to
        // ws for the socket.
        connect(RenderConfig.Options(pingIntervalMillis = 200), silent.url("/capture").toString().replaceFirst("http", "ws"))
        // The disconnect is reported before the timeout error.
        assertEquals(listOf("disconnected", "NetworkException: Socket timeout"), listOf(next(), next()))
        assertTrue(events.isEmpty())
        silent.shutdown()
    }
}

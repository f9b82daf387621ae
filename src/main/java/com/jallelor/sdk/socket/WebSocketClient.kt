/*
 * Adapts an OkHttp WebSocket to MessageSocket. connect opens the socket and forwards OkHttp's
 * callbacks to the listener, send passes bytes on as binary frames, and disconnect starts a normal
 * close. Only binary messages reach the listener, because text frames have no override. The
 * connected flag is set on open and cleared on closing, failure or disconnect.
 */
package com.jallelor.sdk.socket

import com.jallelor.sdk.config.RenderConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

/**
 * A WebSocket to url. A pong missing for longer than the ping interval is a timeout. The listener
 * hears of a disconnection while the socket still counts as connected.
 */
class WebSocketClient(private val url: String, options: RenderConfig.Options) : MessageSocket {
    /**
     * OkHttp sends pings at this interval and fails the socket when a pong does not come back in
     * time.
     */
    private val client = OkHttpClient.Builder().pingInterval(options.pingIntervalMillis, TimeUnit.MILLISECONDS).build()
    @Volatile
    private var webSocket: WebSocket? = null
    @Volatile
    private var connected = false

    override val isConnected: Boolean
        get() = connected

    override fun connect(listener: MessageSocket.Listener) {
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                connected = true
                listener.onConnected()
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                listener.onBinaryMessage(bytes.toByteArray())
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                listener.onDisconnected(reason)
                connected = false
                // Answering the peer's close with the same code completes the closing handshake.
                webSocket.close(code, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                val reason = t.message ?: t.toString()
                // OkHttp reports a missing pong as a SocketTimeoutException, which is what routes
                // it to onTimeout rather than onDisconnected.
                if (t is SocketTimeoutException) listener.onTimeout(reason) else listener.onDisconnected(reason)
                connected = false
            }
        })
    }

    /**
     * Before connect there is no socket, so send returns false.
     */
    override fun send(bytes: ByteArray): Boolean = webSocket?.send(bytes.toByteString()) ?: false

    override fun disconnect(reason: String?) {
        connected = false
        webSocket?.close(NORMAL_CLOSURE, reason)
    }

    companion object {
        /**
         * The WebSocket status code for a normal closure.
         */
        private const val NORMAL_CLOSURE = 1000
    }
}

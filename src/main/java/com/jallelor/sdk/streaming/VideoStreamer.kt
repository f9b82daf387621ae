/*
 * send gives each message a fresh id, keeps its reply callback under that id, records the type and
 * writes the encoded bytes to the socket. receive decodes the server's bytes: a Reply goes to the
 * callback waiting on its id, and any other message has its progress noted and is then routed. The
 * counters and timestamps are volatile fields, set by the rest of the session through small
 * methods and read back for progress. encrypt is separate from sending and returns the sealed
 * bytes that a Video message carries.
 */
package com.jallelor.sdk.streaming

import com.jallelor.sdk.config.RenderConfig
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.crypto.AndroidKeyProvider
import com.jallelor.sdk.crypto.DefaultCipherFactory
import com.jallelor.sdk.messages.IncomingMessage
import com.jallelor.sdk.messages.OutgoingMessage
import com.jallelor.sdk.metrics.EventRecorder
import com.jallelor.sdk.network.EncryptionException
import com.jallelor.sdk.session.MessageRouter
import com.jallelor.sdk.session.TimeSource
import com.jallelor.sdk.socket.MessageSocket
import org.json.JSONException
import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher

/**
 * Turns messages into bytes on the socket and the server's bytes into messages: replies go to the
 * callback of the message they answer, the rest to the router. Counts what was streamed.
 */
class VideoStreamer(
    private val options: RenderConfig.Options,
    private val onError: (JalleLorException) -> Unit,
    private val keyProvider: AndroidKeyProvider,
    private val cipherFactory: DefaultCipherFactory,
    private val router: MessageRouter,
) {
    /**
     * incrementAndGet makes the first id 1 and keeps ids distinct across threads.
     */
    private val nextId = AtomicInteger()
    private val replyCallbacks = ConcurrentHashMap<Int, (IncomingMessage.Reply) -> Unit>()
    @Volatile
    private var acknowledgedFrames = 0
    @Volatile
    private var quality = 0
    @Volatile
    var lastAcknowledgedAt: Long? = null
        private set
    @Volatile
    var frameCount = 0
        private set
    @Volatile
    var sequenceNumber = 0
        private set
    @Volatile
    var bytesSent = 0L
        private set
    @Volatile
    var serverProgress = 0.0
        private set

    /** The share of the expected frames that the server has acknowledged, 0..1. */
    val uploadProgress: Double
        get() = (acknowledgedFrames.toDouble() / options.expectedFrames).coerceIn(0.0, 1.0)

    fun send(
        message: OutgoingMessage,
        socket: MessageSocket,
        recorder: EventRecorder,
        callback: ((IncomingMessage.Reply) -> Unit)?,
        onError: (JalleLorException) -> Unit,
    ) {
        val id = nextId.incrementAndGet()
        // The callback is stored before the bytes go out, so a reply that arrives at once still
        // finds it.
        callback?.let { replyCallbacks[id] = it }
        recorder.record(message.type)
        if (!socket.send(message.encode(id))) {
            // A message that never left gets no reply, so its callback is dropped and the error
            // goes to the caller's onError.
            replyCallbacks.remove(id)
            onError(JalleLorException("Could not send ${message.type}"))
        }
    }

    fun receive(bytes: ByteArray, onError: (JalleLorException) -> Unit) {
        val message = try {
            IncomingMessage.decode(bytes)
        } catch (e: JSONException) {
            onError(JalleLorException("Unreadable server message", e))
            return
        }
        when (message) {
            is IncomingMessage.Reply -> replyCallbacks.remove(message.id)?.invoke(message)
            else -> {
                // Progress is clamped before routing: for example, a server progress of 1.2 is
                // kept as 1.0 and -0.1 as 0.0.
                if (message is IncomingMessage.Progress) serverProgress = message.progress.coerceIn(0.0, 1.0)
                // Unrouted messages go to the constructor's onError, whereas undecodable bytes
                // went to the onError passed in.
                if (!router.route(message)) this.onError(JalleLorException("Unexpected server message $message"))
            }
        }
    }

    fun markAcknowledged() {
        lastAcknowledgedAt = TimeSource.currentTime()
    }

    fun setAcknowledgedFrames(count: Int) {
        acknowledgedFrames = count
    }

    fun addBytesSent(count: Long) {
        bytesSent += count
    }

    fun onFrameSent() {
        frameCount++
        sequenceNumber++
    }

    fun setQuality(quality: Int) {
        this.quality = quality
    }

    /** Stops waiting for replies; later messages still go out. */
    fun cancel() {
        // A reply that comes after this finds no callback and is dropped.
        replyCallbacks.clear()
    }

    /**
     * AES-GCM under the session's key, the final flag as associated data; the IV leads the
     * result.
     */
    @Throws(EncryptionException::class)
    fun encrypt(bytes: ByteArray, isFinal: Boolean, token: String): ByteArray = try {
        val cipher = cipherFactory.create()
        // Initialising without an IV lets the cipher choose one, which is why the IV is read from
        // the cipher afterwards.
        cipher.init(Cipher.ENCRYPT_MODE, keyProvider.keyFor(token))
        // The associated data must be given before doFinal. A receiver has to supply the same
        // byte, 1 or 0, for the tag to check.
        cipher.updateAAD(byteArrayOf(if (isFinal) 1 else 0))
        cipher.iv + cipher.doFinal(bytes)
    } catch (e: GeneralSecurityException) {
        throw EncryptionException(e)
    }
}

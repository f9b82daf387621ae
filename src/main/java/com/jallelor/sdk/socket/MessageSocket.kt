package com.jallelor.sdk.socket

/** A connection that carries binary messages to and from the server. */
interface MessageSocket {
    val isConnected: Boolean

    fun connect(listener: Listener)

    /** False when the message could not be queued. */
    fun send(bytes: ByteArray): Boolean

    fun disconnect(reason: String?)

    interface Listener {
        fun onConnected()
        fun onBinaryMessage(bytes: ByteArray)
        fun onDisconnected(reason: String)
        fun onTimeout(reason: String)
    }
}

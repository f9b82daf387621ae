package com.jallelor.sdk.session

import com.jallelor.sdk.messages.IncomingMessage
import kotlin.reflect.KClass

/** Hands each server message to the handler of its class. */
class MessageRouter(private val handlers: Map<KClass<out IncomingMessage>, (IncomingMessage) -> Unit>) {
    /** False when no handler takes the message. */
    fun route(message: IncomingMessage): Boolean {
        val handler = handlers[message::class] ?: return false
        handler(message)
        return true
    }
}

/*
 * Bridges the messaging service to React Native JavaScript. A companion object keeps the most
 * recently constructed module's ReactApplicationContext in static state, so the service, which
 * holds no module reference, can emit events through static calls. Events emitted before any
 * module exists are dropped. The companion also stores one pending initial message, which
 * JavaScript can read once.
 */
package com.bradevo.kanoo.consumerapp.Firebase

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.DeviceEventManagerModule

@ReactModule(name = CustomFirebaseMessagingServiceModule.NAME)
class CustomFirebaseMessagingServiceModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val NAME = "CustomFirebaseMessagingServiceModule"

        private var _reactContext: ReactApplicationContext? = null
        private var _initialRemoteMessage: String? = null
        const val EVENT_BACKGROUND_MESSAGE = "onBackgroundMessage"
        const val EVENT_BACKGROUND_NOTIFICATION_PRESS = "onBackgroundNotificationPress"

        /**
         * Emits on the device event emitter; when no context is set yet, the call does nothing and
         * the event is lost.
         */
        fun emitEvent(eventName: String, params: Any?) {
            _reactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                ?.emit(eventName, params)
        }

        fun emitOnBackgroundNotificationEvent(remoteMessage: String) {
            emitEvent(EVENT_BACKGROUND_NOTIFICATION_PRESS, remoteMessage)
        }

        fun emitOnBackgroundMessageEvent(remoteMessage: String) {
            emitEvent(EVENT_BACKGROUND_MESSAGE, remoteMessage)
        }

        /**
         * Overwrites any earlier unread message, so only the latest one is kept.
         */
        fun setRemoteMessage(remoteMessage: String) {
            _initialRemoteMessage = remoteMessage
        }
    }

    init {
        _reactContext = reactContext
    }

    override fun getName(): String {
        return NAME
    }

    @ReactMethod
    fun getInitialRemoteMessage(promise: Promise) {
        promise.resolve(_initialRemoteMessage)
        _initialRemoteMessage = null
    }
}

/*
 * Registers CustomFirebaseMessagingServiceModule with React Native, creating one module per React
 * context so that its init stores that context; it provides no view managers.
 */
package com.bradevo.kanoo.consumerapp.Firebase

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class CustomFirebaseMessagingServicePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf<NativeModule>(CustomFirebaseMessagingServiceModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList<ViewManager<*, *>>()
    }
}

/*
 * Fakes the JavaScript side for tests: the React context runs on the Robolectric application, and
 * its Mockito CatalystInstance hands back the mock emitter, so tests can verify what native code
 * emits.
 */
package com.bradevo.kanoo.consumerapp

import org.robolectric.RuntimeEnvironment
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import org.mockito.Mockito

/** Plays JS: a React context whose device event emitter records what native code emits. */
class TestBridge {
    val emitter: RCTDeviceEventEmitter = Mockito.mock(RCTDeviceEventEmitter::class.java)
    val context = ReactApplicationContext(RuntimeEnvironment.getApplication()).apply {
        // Deep stubs make other calls on the catalyst return mocks instead of null while the
        // context initializes.
        val catalyst = Mockito.mock(CatalystInstance::class.java, Mockito.RETURNS_DEEP_STUBS)
        Mockito.`when`(catalyst.getJSModule(RCTDeviceEventEmitter::class.java)).thenReturn(emitter)
        initializeWithInstance(catalyst)
    }
}

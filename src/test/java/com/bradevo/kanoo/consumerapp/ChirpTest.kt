/*
 * Tests of the Chirp native module, built through its package. Listening starts and stops once
 * audio permission is granted, and failures come back to JavaScript as error events on the
 * bridge's emitter.
 */
package com.bradevo.kanoo.consumerapp

import android.Manifest
import com.bradevo.kanoo.consumerapp.ChirpModule.ChirpModule
import com.bradevo.kanoo.consumerapp.ChirpModule.ChirpPackage
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.anyString
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChirpTest {
    private val bridge = TestBridge()
    private val module = ChirpPackage().createNativeModules(bridge.context)[0] as ChirpModule

    @Test
    fun connectStartAndStopListening() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        module.connectChirp("key", "secret", "config")
        module.startListenChirp(false, null)
        module.stopListenChirp()
        // A normal start and stop emit nothing.
        verify(bridge.emitter, never()).emit(anyString(), anyString())
        module.stopListenChirp()
        // A second stop, with nothing started, reports this error.
        verify(bridge.emitter).emit("onListenChirpError", "ConnectError: Not started")
    }

    @Test
    fun failuresReachJsAsErrorEvents() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // Without RECORD_AUDIO, starting to listen emits a permission error.
        module.startListenChirp(false, null)
        verify(bridge.emitter).emit("onListenChirpError", "Permission denied.")
        module.connectChirp("key", "secret", "")
        // An empty config string is rejected as invalid.
        verify(bridge.emitter).emit("onListenChirpError", "Invalid config")
    }
}

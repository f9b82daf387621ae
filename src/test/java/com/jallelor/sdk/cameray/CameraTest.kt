/*
 * Robolectric tests for CameraController and its SessionStateCallback. Each test gets a new
 * controller whose error listener appends to errors, so the tests can check each reported failure.
 * The first test opens a shadow camera and checks that a configured session is stored and starts a
 * repeating request. The second checks that a callback on a controller that was never opened
 * stores nothing, and that a configure failure reaches both the listener and the log.
 */
package com.jallelor.sdk.cameray

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.view.Surface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.isNull
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.verifyNoInteractions
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the listener lambda given to the controller; the second test reads it with
     * single(), which also fails if more than one error was reported.
     */
    private val errors = mutableListOf<CameraException>()
    private val controller = CameraController(app) { errors.add(it) }

    @Test
    fun openedSessionIsConfiguredAndStored() {
        // Registers camera "0" with Robolectric's shadow CameraManager; without it, open would
        // find no such device.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        controller.open("0", Surface(SurfaceTexture(0)))
        // Idling the main looper runs the camera callbacks the open posted; the session is
        // asserted non-null only after this.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.session)
        assertTrue(errors.isEmpty())
        val session = mock(CameraCaptureSession::class.java)
        // A new callback for the same controller: onConfigured must replace the stored session
        // with the mock and start a repeating request, with null as the capture callback.
        SessionStateCallback(controller).onConfigured(session)
        assertEquals(session, controller.session)
        verify(session).setRepeatingRequest(any(CaptureRequest::class.java), isNull(), any(Handler::class.java))
    }

    @Test
    fun configuredAfterCloseStoresNothingAndFailureReachesListener() {
        val session = mock(CameraCaptureSession::class.java)
        // open was never called here, so onConfigured leaves session null and makes no call on the
        // mock.
        SessionStateCallback(controller).onConfigured(session)
        assertNull(controller.session)
        verifyNoInteractions(session)
        SessionStateCallback(controller).onConfigureFailed(session)
        assertEquals(CameraException.Type.CAMERA_ERROR, errors.single().type)
        assertEquals("onConfigureFailed", errors.single().message)
        assertTrue(ShadowLog.getLogsForTag("CameraController").any { it.msg == "CAMERA: onConfigureFailed" })
    }
}

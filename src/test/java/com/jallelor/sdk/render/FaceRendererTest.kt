/*
 * Checks that FaceRenderer passes each call on to the part that owns it. The parts are read from
 * private fields by reflection. It also checks the guards that drop some values: a flash level
 * before a face is set, and a height while hidden. A position set before any region is expected to
 * throw.
 */
package com.jallelor.sdk.render

import android.graphics.Rect
import android.util.Size
import com.jallelor.sdk.config.RenderConfig
import com.jallelor.sdk.model.RenderMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceRendererTest {
    private val renderer = FaceRenderer()

    @Suppress("UNCHECKED_CAST")
    private fun <T> part(name: String): T = FaceRenderer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(renderer) as T

    @Test
    fun callsReachTheirParts() {
        // Region 200 by 400 in a RenderMode of 100 by 800: the canvas gets frame height 800, and
        // the overlay gets height 400.
        renderer.setRegion(200, 400, RenderMode(100, 800), true)
        assertEquals(800, part<BitmapCanvas>("canvas").frameHeight)
        assertEquals(400, part<OverlayView>("overlay").height)
        renderer.setPosition(3)
        assertEquals(3, part<CameraController>("camera").position)
        renderer.setPreviewSize(Rect(0, 0, 50, 10), Size(100, 20))
        renderer.setWidth(120)
        val canvas = part<BitmapCanvas>("canvas")
        assertEquals(120, canvas.width)
        // 0.5 matches the overlay's 400/800 height ratio, and the zoom matches the preview
        // rectangle's width over the camera's, 50/100.
        assertEquals(0.5f, canvas.scale)
        assertEquals(0.5f, canvas.zoom)
        renderer.setAngle(30)
        assertEquals(30, part<SensorReader>("sensor").level)
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun guardsDropLevelAndHeightAndNeedRegion() {
        renderer.setLevel(5)
        // No face has been set yet, so the level is dropped and the flash keeps 0.
        assertEquals(0, part<FlashController>("flash").level)
        renderer.setFace(RenderConfig.Face(flash = true))
        renderer.setLevel(5)
        // The face now has flash = true, so the same call reaches the flash controller.
        assertEquals(5, part<FlashController>("flash").level)
        renderer.setVisible(false)
        renderer.setHeight(9)
        // The renderer was set invisible, so setHeight leaves the sensor's level at 0.
        assertEquals(0, part<SensorReader>("sensor").level)
        // setRegion was never called on this renderer, so this is expected to throw
        // UninitializedPropertyAccessException.
        renderer.setPosition(1)
    }
}

/*
 * Adapts RenderListener callbacks onto a set of owned helpers: each override forwards its
 * arguments to one helper, or to a few in a fixed order. setRegion is the main fan-out point and
 * passes the new size to most helpers. setRegion must run before setPosition, because the camera
 * controller is only created there. The overlay's state feeds the canvas in setWidth, and
 * setPreviewSize updates the overlay before refreshing the canvas.
 */
package com.jallelor.sdk.render

import android.graphics.Rect
import android.util.Size
import com.jallelor.sdk.config.RenderConfig
import com.jallelor.sdk.model.RenderMode

internal class FaceRenderer : RenderListener {
    /**
     * Assigned only in setRegion, so calling setPosition first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var camera: CameraController
    private var flash = FlashController()
    private var overlay = OverlayView()
    private var gauge = GaugeView()
    private var matrix = MatrixTransform()
    private var sensor = SensorReader()
    private val session = SessionState()
    private val layout = LayoutHelper()
    private val timer = TimerTracker()
    private val frame = FrameBuffer()
    private val canvas = BitmapCanvas()

    override fun setColor(color: Int) = canvas.setColor(color)

    override fun setVisible(visible: Boolean) = sensor.setVisible(visible)

    override fun setRegion(width: Int, height: Int, mode: RenderMode, visible: Boolean) {
        // A new camera controller is created for every region
        camera = CameraController().apply { setSize(width, height) }
        timer.setSize(width, height)
        // When not visible, the overlay keeps whatever height it had before.
        if (visible) overlay.setHeight(height, mode.frameHeight)
        matrix.setSize(width, height)
        gauge.setSize(width, height)
        sensor.setSize(width, height)
        flash.setSize(width, height)
        // The canvas gets both the region size and the mode's frame size.
        canvas.setRegion(width, height, mode.frameWidth, mode.frameHeight)
    }

    override fun setRotation(rotation: Int) = matrix.setRotation(rotation)

    override fun setQuality(quality: Int) = frame.setQuality(quality)

    override fun setAngle(angle: Int) {
        // Hides and re-levels the sensor unconditionally, unlike setHeight, which does this only
        // while the sensor reports visible.
        sensor.hide()
        sensor.setLevel(angle)
    }

    override fun start() = frame.start()

    override fun stop() = frame.stop()

    override fun setMode(mode: Int) = gauge.setMode(mode)

    override fun setFace(face: RenderConfig.Face) = flash.setFace(face)

    override fun setWidth(width: Int) {
        // Scale and zoom are read from the overlay at call time, before the width is applied.
        canvas.setScale(overlay.getScale(), overlay.getZoom())
        canvas.setWidth(width)
    }

    override fun setLevel(level: Int) {
        // When flash is disabled the level is dropped, not stored for later.
        if (flash.isEnabled()) flash.setLevel(level)
    }

    override fun setIndex(index: Int) = session.setIndex(index)

    override fun setScale(scale: Float) = sensor.setScale(scale)

    /**
     * Goes to the camera from the latest setRegion, so a position set on an earlier camera is not
     * carried over.
     */
    override fun setPosition(position: Int) = camera.setPosition(position)

    override fun setAlpha(alpha: Float) = flash.setAlpha(alpha)

    override fun setHeight(height: Int) {
        if (sensor.isVisible()) {
            sensor.hide()
            sensor.setLevel(height)
        }
    }

    override fun setThreshold(threshold: Int) = flash.setThreshold(threshold)

    override fun setBorder(border: Int) = overlay.setBorder(border)

    override fun setDelay(delay: Int) = timer.setDelay(delay)

    override fun setOffset(x: Float, y: Float) = frame.setOffset(x, y)

    override fun setZoom(zoom: Float) = layout.setZoom(zoom)

    override fun setCount(count: Int) = layout.setCount(count)

    override fun setTimestamp(timestamp: Long) = frame.setTimestamp(timestamp)

    override fun setPoints(points: FloatArray, other: FloatArray) = session.setPoints(points, other)

    override fun setPreviewSize(rect: Rect, size: Size) {
        overlay.setPreviewSize(rect, size)
        // Refreshed after the overlay takes the new preview size, so the canvas redraws against
        // it.
        canvas.refresh()
    }
}

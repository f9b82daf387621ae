// Stand-ins for the parts of the SDK's capture-screen renderer that FaceRenderer drives. The
// renderer is not rebuilt: each part keeps what it is given, and gives back what it was given.
package com.jallelor.sdk.render

import android.graphics.Rect
import android.util.Size
import com.jallelor.sdk.config.RenderConfig

/** Any part with a size. */
open class SizedPart {
    var width = 0
        private set
    var height = 0
        private set

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }
}

class CameraController : SizedPart() {
    var position = 0
        private set
    fun setPosition(position: Int) { this.position = position }
}

class FlashController : SizedPart() {
    var face: RenderConfig.Face? = null
        private set
    var level = 0
        private set
    var alpha = 0f
        private set
    var threshold = 0
        private set
    fun setFace(face: RenderConfig.Face) { this.face = face }
    fun isEnabled(): Boolean = face?.flash == true
    fun setLevel(level: Int) { this.level = level }
    fun setAlpha(alpha: Float) { this.alpha = alpha }
    fun setThreshold(threshold: Int) { this.threshold = threshold }
}

class OverlayView {
    var height = 0
        private set
    var border = 0
        private set
    private var scale = 1f
    private var zoom = 1f

    /** The scale is the height over the frame's height. */
    fun setHeight(height: Int, frameHeight: Int) {
        this.height = height
        scale = height.toFloat() / frameHeight
    }

    fun getScale(): Float = scale

    /** The zoom is the preview rectangle's width over the camera's. */
    fun setPreviewSize(rect: Rect, size: Size) { zoom = rect.width().toFloat() / size.width }

    fun getZoom(): Float = zoom
    fun setBorder(border: Int) { this.border = border }
}

class GaugeView : SizedPart() {
    var mode = 0
        private set
    fun setMode(mode: Int) { this.mode = mode }
}

class MatrixTransform : SizedPart() {
    var rotation = 0
        private set
    fun setRotation(rotation: Int) { this.rotation = rotation }
}

class SensorReader : SizedPart() {
    private var visible = true
    var level = 0
        private set
    var scale = 1f
        private set
    fun setVisible(visible: Boolean) { this.visible = visible }
    fun isVisible(): Boolean = visible
    fun hide() { visible = false }
    fun setLevel(level: Int) { this.level = level }
    fun setScale(scale: Float) { this.scale = scale }
}

class SessionState {
    var index = 0
        private set
    var points = FloatArray(0)
        private set
    var other = FloatArray(0)
        private set
    fun setIndex(index: Int) { this.index = index }
    fun setPoints(points: FloatArray, other: FloatArray) {
        this.points = points
        this.other = other
    }
}

class LayoutHelper {
    var zoom = 1f
        private set
    var count = 0
        private set
    fun setZoom(zoom: Float) { this.zoom = zoom }
    fun setCount(count: Int) { this.count = count }
}

class TimerTracker : SizedPart() {
    var delay = 0
        private set
    fun setDelay(delay: Int) { this.delay = delay }
}

class FrameBuffer {
    var quality = 0
        private set
    var running = false
        private set
    var offsetX = 0f
        private set
    var offsetY = 0f
        private set
    var timestamp = 0L
        private set
    fun setQuality(quality: Int) { this.quality = quality }
    fun start() { running = true }
    fun stop() { running = false }
    fun setOffset(x: Float, y: Float) {
        offsetX = x
        offsetY = y
    }
    fun setTimestamp(timestamp: Long) { this.timestamp = timestamp }
}

class BitmapCanvas {
    var color = 0
        private set
    var regionWidth = 0
        private set
    var regionHeight = 0
        private set
    var frameWidth = 0
        private set
    var frameHeight = 0
        private set
    var scale = 1f
        private set
    var zoom = 1f
        private set
    var width = 0
        private set
    var refreshes = 0
        private set
    fun setColor(color: Int) { this.color = color }
    fun setRegion(width: Int, height: Int, frameWidth: Int, frameHeight: Int) {
        regionWidth = width
        regionHeight = height
        this.frameWidth = frameWidth
        this.frameHeight = frameHeight
    }
    fun setScale(scale: Float, zoom: Float) {
        this.scale = scale
        this.zoom = zoom
    }
    fun setWidth(width: Int) { this.width = width }
    fun refresh() { refreshes++ }
}

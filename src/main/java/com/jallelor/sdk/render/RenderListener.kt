/*
 * Declares the calls a capture screen receives while a session runs: a start and stop pair, plus
 * single-value setters for colour, visibility, geometry, timing and overlay points. No call
 * returns anything, so implementations only take in state, and the caller decides the order in
 * which the calls arrive.
 */
package com.jallelor.sdk.render

import android.graphics.Rect
import android.util.Size
import com.jallelor.sdk.config.RenderConfig
import com.jallelor.sdk.model.RenderMode

/** What the capture screen is told while a session runs. */
interface RenderListener {
    fun setColor(color: Int)
    fun setVisible(visible: Boolean)
    fun setRegion(width: Int, height: Int, mode: RenderMode, visible: Boolean)
    fun setRotation(rotation: Int)
    fun setQuality(quality: Int)
    fun setAngle(angle: Int)
    fun start()
    fun stop()
    fun setMode(mode: Int)
    fun setFace(face: RenderConfig.Face)
    fun setWidth(width: Int)
    fun setLevel(level: Int)
    fun setIndex(index: Int)
    fun setScale(scale: Float)
    fun setPosition(position: Int)
    fun setAlpha(alpha: Float)
    fun setHeight(height: Int)
    fun setThreshold(threshold: Int)
    fun setBorder(border: Int)
    fun setDelay(delay: Int)
    fun setOffset(x: Float, y: Float)
    fun setZoom(zoom: Float)
    fun setCount(count: Int)
    fun setTimestamp(timestamp: Long)
    fun setPoints(points: FloatArray, other: FloatArray)
    fun setPreviewSize(rect: Rect, size: Size)
}

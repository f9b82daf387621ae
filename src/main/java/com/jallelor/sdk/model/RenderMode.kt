/*
 * Holds a frame width and height; RenderListener.setRegion takes it as its mode.
 */
package com.jallelor.sdk.model

data class RenderMode(val frameWidth: Int, val frameHeight: Int)

/*
 * A two-dimensional point with float x and y coordinates.
 */
package com.jallelor.sdk.config

data class DetectionPoint(val x: Float, val y: Float)

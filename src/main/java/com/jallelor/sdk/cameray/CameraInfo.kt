/*
 * Identifies a camera by a single id string.
 */
package com.jallelor.sdk.cameray

data class CameraInfo(val id: String)

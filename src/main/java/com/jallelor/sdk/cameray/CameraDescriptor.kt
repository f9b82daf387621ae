/*
 * Names a camera by a single string.
 */
package com.jallelor.sdk.cameray

data class CameraDescriptor(val name: String)

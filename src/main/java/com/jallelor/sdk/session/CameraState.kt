package com.jallelor.sdk.session

import com.jallelor.sdk.cameray.CameraInfo

/** The camera frames come from, and its orientation in degrees. */
class CameraState {
    @Volatile
    var camera: CameraInfo? = null
        private set
    @Volatile
    var orientation = 0
        private set

    fun update(camera: CameraInfo?, orientation: Int) {
        this.camera = camera
        this.orientation = orientation
    }
}

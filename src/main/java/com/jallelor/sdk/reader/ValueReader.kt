/*
 * Registers itself for the device's default sensor of the given type as soon as it is built, at
 * normal delay, and keeps the first reading of each event. If the device has no such sensor,
 * nothing registers, so value stays null and isAvailable stays false.
 */
package com.jallelor.sdk.reader

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** Keeps the latest value of a device sensor, once the sensor has reported one. */
class ValueReader(context: Context, sensorType: Int) : SensorEventListener {
    /**
     * Volatile because sensor callbacks write it while other threads read it.
     */
    @Volatile
    var value: Float? = null
        private set

    val isAvailable: Boolean
        get() = value != null

    init {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.getDefaultSensor(sensorType)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        value = event.values[0]
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}

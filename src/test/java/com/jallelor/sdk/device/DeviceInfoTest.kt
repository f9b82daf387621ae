/*
 * Checks the entries that device collectors write into a JSON report. LowRamInfo reads
 * Robolectric's shadow ActivityManager. SensorInfo writes a sensor's value only once an event has
 * arrived. ConnectionEventHandler times the gap from Connected to Streamed with the shadow system
 * clock, and writes nothing while the SessionHolder is not collecting.
 */
package com.jallelor.sdk.device

import android.hardware.Sensor
import android.hardware.SensorManager
import com.jallelor.sdk.capability.Capability
import com.jallelor.sdk.reader.ValueReader
import com.jallelor.sdk.session.SessionHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun lowRamAndSensorEntries() {
        // Robolectric's shadow ActivityManager supplies the low-RAM flag that LowRamInfo copies
        // into "low_ram".
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setIsLowRamDevice(true)
        val report = JSONObject()
        LowRamInfo(app).collect(report)
        assertTrue(report.getBoolean("low_ram"))

        val sensorManager = app.getSystemService(SensorManager::class.java)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        shadowOf(sensorManager).addSensor(sensor)
        // The reader is built after the light sensor is added to the shadow SensorManager.
        val light = SensorInfo("light", ValueReader(app, Sensor.TYPE_LIGHT))
        light.collect(report)
        // No event has arrived yet, so collect writes no "light" key.
        assertFalse(report.has("light"))
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(42f)).setTimestamp(1).build())
        light.collect(report)
        // The event's float 42f is read back from the report as the double 42.0.
        assertEquals(42.0, report.getDouble("light"), 0.0)
    }

    @Test
    fun connectionEventsDriveTheSessionClock() {
        val session = SessionHolder()
        val handler = ConnectionEventHandler("time_diff", session)
        handler.onEvent(Capability.Connected)
        // Connected, then 250 ms, then Streamed, then 100 ms more: the expected gap is the 250 ms
        // between the two events.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250))
        handler.onEvent(Capability.Streamed)
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        val outside = JSONObject()
        handler.collect(outside)
        // collecting is still false, so no "time_diff" key is written.
        assertFalse(outside.has("time_diff"))

        session.collecting = true
        handler.onEvent(Capability.Connected)
        val payload = JSONObject()
        handler.collect(payload)
        // Still 250 with collecting set: neither the extra 100 ms nor the second Connected changes
        // the stored gap.
        assertEquals(250L, payload.getLong("time_diff"))
    }
}

/*
 * Checks that each reporter writes its entry into a shared JSON report. A null camera descriptor
 * writes no key. The hold stats nest under "hold".
 */
package com.jallelor.sdk.reporting

import com.jallelor.sdk.CallbackMode
import com.jallelor.sdk.cameray.CameraDescriptor
import com.jallelor.sdk.data.CaptureStats
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportersTest {
    @Test
    fun reportersAddTheirEntries() {
        val report = JSONObject()
        // CallbackMode.callback is a global flag that CallbackFlagReporter copies into
        // "is_callback".
        CallbackMode.callback = true
        CallbackFlagReporter(null).collect(report)
        assertTrue(report.getBoolean("is_callback"))

        // A supplier that returns null gives no camera_sdk entry.
        CameraNameReporter({ null }, null).collect(report)
        assertFalse(report.has("camera_sdk"))
        CameraNameReporter({ CameraDescriptor("camera2") }, null).collect(report)
        assertEquals("camera2", report.getString("camera_sdk"))

        // frames_captured, best_frame and blur_score_best_frame come from CaptureStats' first,
        // second and sixth arguments: 30, 12 and 0.75.
        HoldStatsReporter({ CaptureStats(30, 12, 5, 1, 0.25, 0.75) }, null).collect(report)
        val hold = report.getJSONObject("hold")
        assertEquals(30, hold.getInt("frames_captured"))
        assertEquals(12, hold.getInt("best_frame"))
        assertEquals(0.75, hold.getDouble("blur_score_best_frame"), 0.0)
    }
}

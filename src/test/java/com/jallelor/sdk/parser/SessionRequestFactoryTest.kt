/*
 * Checks how SessionRequestFactory maps server JSON into a session request. The first test gives
 * every field and checks each value, including the ones still taken from defaults. The second
 * gives only a token and a flash code and checks the defaults. The third shows that a malformed
 * flash pattern throws instead of falling back.
 */
package com.jallelor.sdk.parser

import com.jallelor.sdk.codec.VideoCodec
import com.jallelor.sdk.core.CaptureSettings
import com.jallelor.sdk.session.AssuranceType
import com.jallelor.sdk.session.SessionType
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionRequestFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun fullServerJsonGivesEveryValue() {
        val request = SessionRequestFactory.createSession(context, JSONObject("""{
            "token": "t1", "type": "AUTHENTICATE", "flash_pattern": ["red", "blue"], "flash_code": "G",
            "user_name": "ana", "sp_name": "sp", "clux_parameters": {"c": 1}, "deprecation_warning": "old",
            "sim": true, "rtf": true, "assurance_type": "liveness_assurance", "codec": "hevc", "factors": {"f": 2},
            "gpa_parameters": {"g": 3}, "motion_parameters": {"m": 4}, "flags": {"enable_longer_pause": true},
            "lvn_parameters": {"lui": 0.5, "frc": 12, "wgv": [0.9], "fof": 0.25, "dop": 7}}"""))
        assertEquals("t1", request.token)
        assertEquals(SessionType.AUTHENTICATE, request.sessionType)
        // flash_pattern is present, so its array gives the colors, and flash_code "G" is not used.
        assertEquals(listOf("red", "blue"), request.flashPattern.colors)
        assertEquals("ana", request.userName)
        assertEquals("sp", request.spName)
        assertEquals(1, request.clux.parameters.getInt("c"))
        assertEquals("old", request.deprecationWarning)
        // sim and rtf are given as true; slg is absent and comes out false.
        assertTrue(request.sim && request.rtf && !request.slg)
        assertEquals(AssuranceType.LIVENESS_ASSURANCE, request.assuranceType)
        // The lowercase "hevc" gives VideoCodec.HEVC.
        assertEquals(VideoCodec.HEVC, request.sessionFactors.videoCodec)
        assertEquals(2, request.sessionFactors.factors!!.getInt("f"))
        assertEquals(3, request.gpaSettings.parameters!!.getInt("g"))
        assertEquals(4, request.motionParameters!!.parameters.getInt("m"))
        val settings = request.captureSettings
        // lui, frc, fof and dop are read from lvn_parameters; fof is compared as a Float.
        assertEquals(0.5, settings.lui, 1e-6)
        assertEquals(12, settings.frc)
        assertEquals(0.25f, settings.fof)
        assertEquals(7, settings.dop)
        // vps is not in lvn_parameters, so 0.8 is the default.
        assertEquals(0.8, settings.vps, 1e-6)
        // wgv is given with one entry [0.9]: it replaces only the first weight, and the other two
        // come from defaultWgv.
        assertArrayEquals(doubleArrayOf(0.9, CaptureSettings.defaultWgv[1], CaptureSettings.defaultWgv[2]), settings.wgv, 1e-9)
        // Read from flags.enable_longer_pause.
        assertTrue(settings.enableLongerPause)
    }

    @Test
    fun tokenOnlyGivesDefaults() {
        // No flash_pattern here, so flash_code "RG" gives one color per character.
        val request = SessionRequestFactory.createSession(context, JSONObject("""{"token": "t2", "flash_code": "RG"}"""))
        assertEquals(SessionType.ENROL, request.sessionType)
        assertEquals(AssuranceType.GENUINE_PRESENCE_ASSURANCE, request.assuranceType)
        assertEquals(VideoCodec.AVC, request.sessionFactors.videoCodec)
        assertEquals(listOf("R", "G"), request.flashPattern.colors)
        assertNull(request.userName)
        // userName and motionParameters stay null when their keys are absent.
        assertNull(request.motionParameters)
        val settings = request.captureSettings
        // Without lvn_parameters, lui defaults to 0.05, dop to 1000 and wgv to defaultWgv.
        assertEquals(0.05, settings.lui, 1e-6)
        assertEquals(1000, settings.dop)
        assertArrayEquals(CaptureSettings.defaultWgv, settings.wgv, 1e-9)
        assertFalse(settings.enableLongerPause)
    }

    @Test(expected = JSONException::class)
    fun flashPatternThatIsNotAnArrayThrows() {
        // A string where an array is expected throws JSONException from org.json.
        SessionRequestFactory.createSession(context, JSONObject("""{"token": "t3", "flash_pattern": "red"}"""))
    }
}

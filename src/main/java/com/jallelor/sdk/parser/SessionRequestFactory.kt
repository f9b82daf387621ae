/*
 * Turns a server JSON response into a SessionRequest for a capture session. The public
 * createSession call and two private helpers all go through dispatch, which picks a branch from
 * the sum of its code and check arguments. Branch 2 builds the whole request, branch 1 reads
 * capture thresholds from "lvn_parameters", and any other sum passes an existing CaptureSettings
 * through a ValueResolver. createSessionRequest creates one ValueResolver per call and hands that
 * same instance to the capture, GPA and motion settings and to the SessionRequest itself.
 */
package com.jallelor.sdk.parser

import android.content.Context
import com.jallelor.sdk.codec.SessionFactors
import com.jallelor.sdk.codec.VideoCodec
import com.jallelor.sdk.config.ConfigLoader
import com.jallelor.sdk.core.CaptureSettings
import com.jallelor.sdk.motion.MotionParameters
import com.jallelor.sdk.resolver.ValueResolver
import com.jallelor.sdk.session.AssuranceType
import com.jallelor.sdk.session.SessionRequest
import com.jallelor.sdk.session.SessionType
import com.jallelor.sdk.settings.FlashPattern
import com.jallelor.sdk.settings.GpaSettings
import com.jallelor.sdk.utils.JsonUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Factory for creating [SessionRequest] objects from JSON responses.
 */
object SessionRequestFactory {

    /**
     * Creates a [SessionRequest] from a JSON response.
     *
     * @param context the context.
     * @param jsonResponse JSON response.
     * @return a [SessionRequest].
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun createSession(context: Context, jsonResponse: JSONObject): SessionRequest {
        // The two ints sum to 2, so dispatch runs createSessionRequest; the current time is passed
        // only as noise, which cancels out of the selector.
        return dispatch(
            arrayOf<Any?>(context, jsonResponse),
            1564672627, -1564672625,
            System.currentTimeMillis().toInt(),
        ) as SessionRequest
    }

    /**
     * Reads fields with org.json opt methods, so most missing keys fall back to defaults instead
     * of throwing; a "flash_pattern" value that is present but not an array makes getJSONArray
     * throw JSONException.
     */
    private fun createSessionRequest(context: Context, json: JSONObject): SessionRequest {
        // This single resolver is reused for capture, GPA and motion settings and is stored in the
        // result.
        val valueResolver = ValueResolver(context)
        
        val token = json.optString("token")
        
        // When "type" is absent, the enrol type's own string form is parsed, so a missing key
        // yields ENROL through fromString.
        val sessionType = SessionType.fromString(
            json.optString("type", SessionType.ENROL.toString()),
        )

        // Use the "flash_pattern" array when present, otherwise the "flash_code" string
        val flashPattern = if (!json.isNull("flash_pattern")) {
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // falls through to the "flash_code" string.
            FlashPattern(json.getJSONArray("flash_pattern"))
        } else {
            FlashPattern(json.optString("flash_code"))
        }
        
        // The user name is fetched through JsonUtils.dispatch by key and may be null; it is passed
        // to the SessionRequest as is.
        val userName = JsonUtils.dispatch(
            arrayOf<Any?>(json, "user_name"),
            -962986815, 962986825, System.currentTimeMillis().toInt(),
        ) as String?
        val spName = json.optString("sp_name")
        
        // Parse Clux parameters
        val clux = ConfigLoader.dispatch(
            arrayOf<Any?>(context, json.optJSONObject("clux_parameters")),
            779186366, -779186348, System.currentTimeMillis().toInt(),
        ) as ConfigLoader
        // Uses the same code and check pair as the assurance_type lookup below, differing only in
        // the key.
        val deprecationWarning = JsonUtils.dispatch(
            arrayOf<Any?>(json, "deprecation_warning"),
            -1640233712, 1640233713, System.currentTimeMillis().toInt(),
        ) as String?
        val sim = json.optBoolean("sim", false)
        // All three flags default to false; the constructor takes them in the order rtf, sim, slg,
        // not the order they are read here.
        val rtf = json.optBoolean("rtf", false)
        val slg = json.optBoolean("slg", false)

        // Determine the assurance type from the provided JSON
        var assuranceType = AssuranceType.fromString(
            JsonUtils.dispatch(
                arrayOf<Any?>(json, "assurance_type"),
                -1640233712, 1640233713, System.currentTimeMillis().toInt(),
            ) as String?,
        )

        // Default to genuine presence assurance when no assurance type is given
        if (assuranceType == null) {
            assuranceType = AssuranceType.GENUINE_PRESENCE_ASSURANCE
        }

        // Deserialize capture settings
        val captureSettings = wrapCaptureSettings(
            parseCaptureSettingsFromJson(json), 
            valueResolver
        )

        // Create session factors
        val codec = json.optString("codec", VideoCodec.AVC.value)
        // "factors" may be null here and reaches SessionFactors unchanged.
        val factors = json.optJSONObject("factors")
        // A missing "codec" falls back to AVC's own value, so fromString always gets that known
        // string in that case.
        val videoCodec = VideoCodec.fromString(codec)
        val sessionFactors = SessionFactors(videoCodec, factors)

        // Parse parameters
        val gpaParams = json.optJSONObject("gpa_parameters")
        val motionParams = json.optJSONObject("motion_parameters")

        // GpaSettings is first built from the raw, possibly null "gpa_parameters" object, and the
        // request keeps the dispatch result that combines it with the resolver.
        val gpaSettings = GpaSettings.dispatch(
            arrayOf<Any?>(GpaSettings(gpaParams), valueResolver),
            398125917, -398125917, System.currentTimeMillis().toInt(),
        ) as GpaSettings
        
        // Two nested calls: the inner one turns "motion_parameters" (possibly null) into a
        // nullable MotionParameters, and the outer one pairs that with the resolver; the result
        // stays nullable.
        val motionParameters = MotionParameters.MotionParametersFactory.dispatch(
            arrayOf<Any?>(
                MotionParameters.MotionParametersFactory.dispatch(
                    arrayOf<Any?>(motionParams),
                    1531450535, -1531450534, System.currentTimeMillis().toInt(),
                ) as MotionParameters?,
                valueResolver,
            ),
            -886255274, 886255276, System.currentTimeMillis().toInt(),
        ) as MotionParameters?

        return SessionRequest(
            token, sessionType, flashPattern, userName, spName, clux, assuranceType,
            sessionFactors, gpaSettings, captureSettings, motionParameters, deprecationWarning,
            rtf, sim, slg, valueResolver,
        )
    }

    private fun parseCaptureSettings(json: JSONObject): CaptureSettings {
        // Without "lvn_parameters" every field takes its default and the "flags" object is never
        // read, so enableLongerPause is false even if the response sets it.
        val lvnParams = json.optJSONObject("lvn_parameters") ?: return CaptureSettings(
            0.05,
            10,
            0.1,
            1.25,
            CaptureSettings.defaultWgv,
            0.8,
            0.15,
            0.77,
            5,
            50,
            0.2f,
            0.6,
            0.9,
            0.9,
            false,
            1000
        )

        // Only indexes 0 to 2 are read; missing or non-numeric slots come from defaultWgv, e.g.
        // [0.3] gives [0.3, defaultWgv[1], defaultWgv[2]], and extra entries are ignored.
        val wgv = lvnParams.optJSONArray("wgv")?.let { jsonArray ->
            doubleArrayOf(
                jsonArray.optDouble(0, CaptureSettings.defaultWgv[0]),
                jsonArray.optDouble(1, CaptureSettings.defaultWgv[1]),
                jsonArray.optDouble(2, CaptureSettings.defaultWgv[2])
            )
        } ?: CaptureSettings.defaultWgv

        // Here "flags" is read from the top-level response, not from "lvn_parameters"; a missing
        // object or key both give false.
        val flagsParams = json.optJSONObject("flags")
        val enableLongerPause = flagsParams?.optBoolean("enable_longer_pause", false)
            ?: false

        // Each key falls back to the same value used in the no-lvn branch, so a partial object
        // mixes server and default values field by field; fof is read as a double and narrowed to
        // Float.
        return CaptureSettings(
            lvnParams.optDouble("lui", 0.05),
            lvnParams.optInt("frc", 10),
            lvnParams.optDouble("fdt", 0.1),
            lvnParams.optDouble("fsr", 1.25),
            wgv,
            lvnParams.optDouble("vps", 0.8),
            lvnParams.optDouble("set", 0.15),
            lvnParams.optDouble("lft", 0.77),
            lvnParams.optInt("frw", 5),
            lvnParams.optInt("mmx", 50),
            lvnParams.optDouble("fof", 0.2).toFloat(),
            lvnParams.optDouble("mlt", 0.6),
            lvnParams.optDouble("mst", 0.9),
            lvnParams.optDouble("crs", 0.9),
            enableLongerPause,
            lvnParams.optInt("dop", 1000)
        )
    }

    /**
     * The ints sum to 1, so dispatch runs parseCaptureSettings.
     */
    private fun parseCaptureSettingsFromJson(json: JSONObject): CaptureSettings {
        return dispatch(
            arrayOf<Any?>(json),
            316581578, -316581577,
            System.currentTimeMillis().toInt(),
        ) as CaptureSettings
    }

    /**
     * The ints sum to 0, which reaches dispatch's else branch.
     */
    private fun wrapCaptureSettings(captureSettings: CaptureSettings, valueResolver: ValueResolver): CaptureSettings {
        return dispatch(
            arrayOf<Any?>(captureSettings, valueResolver),
            136578933, -136578933,
            System.currentTimeMillis().toInt(),
        ) as CaptureSettings
    }

    /**
     * The selector reduces to code + check for any noise. Taking X and Y as the two bitwise terms
     * multiplied by -470 and 470, X equals (code and check) plus the disjoint Y. So -470X + 470Y =
     * -470(code and check), and 471(code+check) - 470((code or check) + (code and check)) = code +
     * check. The identities hold under two's-complement wraparound, so noise, which callers fill
     * with the clock or a hash, never changes the branch.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, check: Int, noise: Int): Any? {
        val notCheck = check.inv()
        val mixed = (check or (noise.inv() or code)).inv()
        val selector = code * 471 + check * 471 + (code or check) * -470 +
            ((code.inv() or notCheck).inv() or (notCheck or noise).inv() or mixed) * -470 +
            ((code or notCheck or noise).inv() or mixed) * 470
        // args must match the chosen branch in count and type; a mismatch throws
        // ClassCastException or ArrayIndexOutOfBoundsException.
        return when (selector) {
            1 -> {
                parseCaptureSettings(args[0] as JSONObject)
            }

            2 -> {
                createSessionRequest(args[0] as Context, args[1] as JSONObject)
            }

            else -> {
                // Rebuilds CaptureSettings field by field in constructor order, sending each value
                // with the resolver to ValueResolver.dispatch. Double fields are narrowed to Float
                // for the call and widened back, so they return at Float precision; for example,
                // 0.1 becomes 0.1f, which widens to 0.10000000149011612.
                val captureSettings = args[0] as CaptureSettings
                val valueResolver = args[1] as ValueResolver
                // Every field, including the whole wgv array and the boolean flag, goes through
                // the resolver; none is copied across directly.
                CaptureSettings(
                    (ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.lui.toFloat()),
                        1973713050, -1973713037, System.identityHashCode(valueResolver),
                    ) as Float).toDouble(),
                    captureSettings.frc.let {
                        // Int fields pass their own value as the fourth argument, where the other
                        // fields pass the resolver's identity hash.
                        ValueResolver.dispatch(arrayOf<Any?>(valueResolver, it), -1586279920, 1586279959, it) as Int
                    },
                    (ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.fdt.toFloat()),
                        -1339270022, 1339270048, System.identityHashCode(valueResolver),
                    ) as Float).toDouble(),
                    (ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.fsr.toFloat()),
                        -1030191084, 1030191089, System.identityHashCode(valueResolver),
                    ) as Float).toDouble(),
                    ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.wgv),
                        -1209643322, 1209643354, System.identityHashCode(valueResolver),
                    ) as DoubleArray,
                    (ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.vps.toFloat()),
                        1706471402, -1706471365, System.identityHashCode(valueResolver),
                    ) as Float).toDouble(),
                    (ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.set.toFloat()),
                        776683009, -776683006, System.identityHashCode(valueResolver),
                    ) as Float).toDouble(),
                    (ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.lft.toFloat()),
                        -110183067, 110183067, System.identityHashCode(valueResolver),
                    ) as Float).toDouble(),
                    captureSettings.frw.let {
                        ValueResolver.dispatch(arrayOf<Any?>(valueResolver, it), 336965811, -336965803, it) as Int
                    },
                    captureSettings.mmx.let {
                        ValueResolver.dispatch(arrayOf<Any?>(valueResolver, it), -1628062485, 1628062505, it) as Int
                    },
                    ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.fof.toFloat()),
                        -968667102, 968667126, System.identityHashCode(valueResolver),
                    ) as Float,
                    (ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.mlt.toFloat()),
                        1521757085, -1521757055, System.identityHashCode(valueResolver),
                    ) as Float).toDouble(),
                    (ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.mst.toFloat()),
                        -1956343307, 1956343332, System.identityHashCode(valueResolver),
                    ) as Float).toDouble(),
                    (ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.crs.toFloat()),
                        -2134070556, 2134070577, System.identityHashCode(valueResolver),
                    ) as Float).toDouble(),
                    ValueResolver.dispatch(
                        arrayOf<Any?>(valueResolver, captureSettings.enableLongerPause),
                        1339782641, -1339782618, System.identityHashCode(valueResolver),
                    ) as Boolean,
                    captureSettings.dop.let {
                        ValueResolver.dispatch(arrayOf<Any?>(valueResolver, it), -1828464546, 1828464556, it) as Int
                    },
                )
            }
        }
    }

}

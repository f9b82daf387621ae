package com.jallelor.sdk.session

import com.jallelor.sdk.codec.SessionFactors
import com.jallelor.sdk.config.ConfigLoader
import com.jallelor.sdk.core.CaptureSettings
import com.jallelor.sdk.motion.MotionParameters
import com.jallelor.sdk.resolver.ValueResolver
import com.jallelor.sdk.settings.FlashPattern
import com.jallelor.sdk.settings.GpaSettings

/** What the server asks of one capture session. */
class SessionRequest(
    val token: String,
    val sessionType: SessionType,
    val flashPattern: FlashPattern,
    val userName: String?,
    val spName: String,
    val clux: ConfigLoader,
    val assuranceType: AssuranceType,
    val sessionFactors: SessionFactors,
    val gpaSettings: GpaSettings,
    val captureSettings: CaptureSettings,
    val motionParameters: MotionParameters?,
    val deprecationWarning: String?,
    val rtf: Boolean,
    val sim: Boolean,
    val slg: Boolean,
    val valueResolver: ValueResolver,
)

package com.jallelor.sdk.session

import com.jallelor.sdk.config.RenderConfig

/** The session's token: the tag the session was opened with. */
class TokenSource(sessionTag: String, options: RenderConfig.Options) {
    val token: String = sessionTag
}

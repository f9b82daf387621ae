package com.jallelor.sdk.native_.else_

import com.jallelor.sdk.core.SessionResult
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.feedback.Feedback

/** Listens to a capture session's connection, progress, feedback, result and errors. */
interface SessionListener {
    fun jD()
    fun jF()
    fun onError(e: JalleLorException)
    fun onResult(result: SessionResult)
    fun jH()
    fun onProgress(progress: Double)
    fun onFeedback(feedback: Feedback)
    fun onConnected()
    fun onConnecting()
}

/*
 * Checks that ObservedSession turns each listener callback into one CaptureState, hands it to the
 * lambda given at construction, and keeps the latest state and feedback. The second test shows
 * that once an error has been reported, a later error is reported again with the first exception.
 */
package com.jallelor.sdk.config

import com.jallelor.sdk.core.SessionResult
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.feedback.Feedback
import com.jallelor.sdk.for_.CaptureState
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionStatesTest {
    private val states = mutableListOf<CaptureState>()
    /**
     * states records each CaptureState in the order the session hands it over.
     */
    private val session = ObservedSession { states.add(it) }

    @Test
    fun eachCallbackHandsItsState() {
        val result = SessionResult(true, "ok", "t")
        val feedback = Feedback("closer")
        val error = JalleLorException("first")
        session.listener.run {
            // Fired in this order so the list below matches them one to one; jD, jF and jH give
            // do_, new_ and else_.
            onConnecting(); onConnected(); onProgress(0.5); onFeedback(feedback); onResult(result); jD(); jF(); jH(); onError(error)
        }
        assertEquals(listOf(CaptureState.Connecting, CaptureState.Connected, CaptureState.Progress(0.5),
            CaptureState.FeedbackReceived(feedback), CaptureState.ResultReceived(result),
            CaptureState.do_, CaptureState.new_, CaptureState.else_, CaptureState.Failed(error)), states)
        assertEquals(feedback, session.feedback)
        // After onError the kept state is Failed, while feedback still holds the last Feedback
        // given.
        assertEquals(CaptureState.Failed(error), session.state)
    }

    @Test
    fun secondErrorIsReportedAsTheFirst() {
        val first = JalleLorException("first")
        session.listener.onError(first)
        // The second exception is not reported: the asserted list repeats Failed(first).
        session.listener.onError(JalleLorException("second"))
        assertEquals(listOf(CaptureState.Failed(first), CaptureState.Failed(first)), states)
    }
}

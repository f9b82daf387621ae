package com.jallelor.sdk.config

import com.jallelor.sdk.core.SessionResult
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.feedback.Feedback
import com.jallelor.sdk.for_.extends_
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionStatesTest {
    private val states = mutableListOf<extends_>()
    private val session = public_ { states.add(it) }

    @Test
    fun eachCallbackHandsItsState() {
        val result = SessionResult(true, "ok", "t")
        val feedback = Feedback("closer")
        val error = JalleLorException("first")
        session.listener.run {
            onConnecting(); onConnected(); int__3(0.5); new__3(feedback); if__3(result); jD(); jF(); jH(); onError(error)
        }
        assertEquals(listOf(extends_.if_, extends_.for_, extends_.byte_(0.5), extends_.try_(feedback), extends_.case_(result),
            extends_.do_, extends_.new_, extends_.else_, extends_.int_(error)), states)
        assertEquals(feedback, session.feedback)
        assertEquals(extends_.int_(error), session.state)
    }

    @Test
    fun secondErrorIsReportedAsTheFirst() {
        val first = JalleLorException("first")
        session.listener.onError(first)
        session.listener.onError(JalleLorException("second"))
        assertEquals(listOf(extends_.int_(first), extends_.int_(first)), states)
    }
}

package com.jallelor.sdk.for_

import com.jallelor.sdk.core.SessionResult
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.feedback.Feedback

/** The states of a capture session, one a listener callback. */
sealed class extends_ {
    object if_ : extends_()
    object for_ : extends_()
    object do_ : extends_()
    object new_ : extends_()
    object else_ : extends_()
    data class byte_(val progress: Double) : extends_()
    data class int_(val error: JalleLorException) : extends_()
    data class try_(val feedback: Feedback) : extends_()
    data class case_(val result: SessionResult) : extends_()
}

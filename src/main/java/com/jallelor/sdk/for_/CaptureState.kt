/*
 * A state with no data is a single shared object, while one carrying a value is a data class
 * compared by content. Being sealed, a when over these states can cover every case.
 */
package com.jallelor.sdk.for_

import com.jallelor.sdk.core.SessionResult
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.feedback.Feedback

/** The states of a capture session, one a listener callback. */
sealed class CaptureState {
    object Connecting : CaptureState()
    object Connected : CaptureState()
    object do_ : CaptureState()
    object new_ : CaptureState()
    object else_ : CaptureState()
    data class Progress(val progress: Double) : CaptureState()
    data class Failed(val error: JalleLorException) : CaptureState()
    data class FeedbackReceived(val feedback: Feedback) : CaptureState()
    data class ResultReceived(val result: SessionResult) : CaptureState()
}

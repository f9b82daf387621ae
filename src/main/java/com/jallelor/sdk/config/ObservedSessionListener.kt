/*
 * Turns each SessionListener callback into a CaptureState on the wrapped ObservedSession. Every
 * override packs itself, plus any argument, into an array and calls dispatch, which picks a
 * handler from the sum of its first two numbers. Each handler casts args back, calls
 * ObservedSession.setState (handleFeedback also calls setFeedback), and steps the two counters
 * forward. The counters live in the companion object, so every listener instance shares them. The
 * third number, an identity hash, has no effect on the route.
 */
package com.jallelor.sdk.config

import com.jallelor.sdk.core.SessionResult
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.feedback.Feedback
import com.jallelor.sdk.for_.CaptureState
import com.jallelor.sdk.native_.else_.SessionListener

/**
 * ObservedSession builds this with itself, so each session owns one listener, and the handlers
 * reach the session through listener.session.
 */
class ObservedSessionListener internal constructor(private var session: ObservedSession) : SessionListener
{
  companion object {
    // Counters driving the parity checks in the handlers below.
    private var firstCounter = 1
    /**
     * firstCounter starts at 1 and secondCounter at 0. Each update stores a non-negative sum %
     * 128, so both counters stay within 0..127.
     */
    private var secondCounter = 0

    // Routes each listener callback to its handler by a key computed from the three numbers.
    @JvmStatic
    fun dispatch(args: Array<Any?>, selector: Int, offset: Int, identity: Int): Any? {
      val notSelector = selector.inv()
      var result: Any? = null
      // For every bit this expression works out to selector + offset (with Int wraparound), and
      // identity cancels out. For example, onError passes 1062545499 and -1062545491, which gives
      // key 8.
      when (selector * 236 + offset * 471 + ((identity.inv() or notSelector).inv() or offset) * -235 +
          ((notSelector or identity).inv() or offset) * -470 +
          ((selector or offset.inv()).inv() or (offset or notSelector or identity).inv()) * 235)
      {
        1 -> result = xa(args)
        2 -> result = handleResult(args)
        3 -> {
          // Each handler reads args[0] as the listener that called dispatch.
          val listener = args[0] as ObservedSessionListener
          // The boxed Double from onProgress is read through Number rather than cast to Double.
          val progress = (args[1] as Number).toDouble()
          ObservedSession.setState(listener.session, CaptureState.Progress(progress))
          val current = secondCounter
          val low = current and 0x71
          val high = current or 0x71
          // This is current + 0x71. The xor of (current and 0x71) and (current or 0x71), plus
          // twice their and, is their sum. From 0 it gives 113.
          val next = (low xor high) + ((high and low) shl 1)
          firstCounter = next % 128
        }
        4 -> result = wW(args)
        5 -> result = handleFeedback(args)
        6 -> result = handleConnecting(args)
        7 -> result = xe(args)
        8 -> {
          val listener = args[0] as ObservedSessionListener
          val error = args[1] as JalleLorException
          // A non-null getError result is forwarded in place of the incoming error.
          ObservedSession.setState(listener.session, CaptureState.Failed(ObservedSession.getError(listener.session) ?: error))
        }
        else -> result = handleConnected(args)
      }
      // Every handler returns null, so dispatch hands null back to its caller.
      return result
    }

    private fun handleConnecting(args: Array<Any?>): Any? {
      val listener = args[0] as ObservedSessionListener
      val current = firstCounter
      val masked = current and 0x47
      // This reduces to current + 0x47. The first part is current xor 0x47, and subtracting
      // inv(masked shl 1) and then 1 adds masked shl 1. From 1 it gives 72.
      val next = ((current or 0x47) and masked.inv()) - (masked shl 1).inv() - 1
      secondCounter = next % 128
      if (next % 2 != 0) {
        ObservedSession.setState(listener.session, CaptureState.Connecting)
        val unreachable = 73 / 0
      } else {
        ObservedSession.setState(listener.session, CaptureState.Connecting)
      }
      // This overwrites the secondCounter set a few lines above, so only firstCounter + 83
      // remains.
      val after = firstCounter + 83
      secondCounter = after % 128
      return null
    }

    private fun handleConnected(args: Array<Any?>): Any? {
      val listener = args[0] as ObservedSessionListener
      val current = secondCounter
      // (a and k) + (a or k) equals a + k, so next is current + 107.
      val next = (current and 0x6b) + (current or 0x6b)
      firstCounter = next % 128
      if (next % 2 == 0) {
        ObservedSession.setState(listener.session, CaptureState.Connected)
        val unreachable = 78 / 0
      } else {
        ObservedSession.setState(listener.session, CaptureState.Connected)
      }
      return null
    }

    private fun handleFeedback(args: Array<Any?>): Any? {
      val listener = args[0] as ObservedSessionListener
      val feedback = args[1] as Feedback
      // FeedbackReceived is delivered before setFeedback receives the same feedback.
      ObservedSession.setState(listener.session, CaptureState.FeedbackReceived(feedback))
      // The session keeps only the latest feedback, and getFeedback reads it from there.
      ObservedSession.setFeedback(listener.session, feedback)
      val next = secondCounter + 5
      firstCounter = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return null
    }

    private fun xa(args: Array<Any?>): Any? {
      val listener = args[0] as ObservedSessionListener
      ObservedSession.setState(listener.session, CaptureState.else_)
      val current = firstCounter
      // -2 - inv(x) is x - 1, so next is current + 0x5c - 1, that is current + 91.
      val next = -2 - ((current and 0x5c) + (current or 0x5c)).inv()
      secondCounter = next % 128
      if (next % 2 != 0) {
        val unreachable = 78 / 0
      }
      return null
    }

    private fun handleResult(args: Array<Any?>): Any? {
      val listener = args[0] as ObservedSessionListener
      val result = args[1] as SessionResult
      ObservedSession.setState(listener.session, CaptureState.ResultReceived(result))
      val current = firstCounter
      val masked = current and 0x43
      val left = (current or 0x43) and masked.inv()
      val right = masked shl 1
      // Twice (left or right) minus (left xor right) equals left + right. Here that is current +
      // 0x43, so from 1 it gives 68.
      val next = ((left or right) shl 1) - (left xor right)
      secondCounter = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
      return null
    }

    private fun xe(args: Array<Any?>): Any? {
      val listener = args[0] as ObservedSessionListener
      val current = firstCounter
      val left = (current and 0x4d.inv()) or (current.inv() and 0x4d)
      val right = -(-((current and 0x4d) shl 1))
      // This has the same form as in handleResult, so next is current + 0x4d (77).
      val next = ((left or right) shl 1) - (right xor left)
      secondCounter = next % 128
      if (next % 2 != 0) {
        ObservedSession.setState(listener.session, CaptureState.new_)
        throw NullPointerException()
      }
      ObservedSession.setState(listener.session, CaptureState.new_)
      return null
    }

    private fun wW(args: Array<Any?>): Any? {
      val listener = args[0] as ObservedSessionListener
      val first = firstCounter + 23
      secondCounter = first % 128
      ObservedSession.setState(listener.session, CaptureState.do_)
      // This second sum replaces the first one, so secondCounter ends as (firstCounter + 99) %
      // 128.
      val second = firstCounter + 99
      secondCounter = second % 128
      if (second % 2 != 0) {
        throw NullPointerException()
      }
      return null
    }
  }

  override fun jD() {
    // The key is -1424693698 + 1424693702 = 4, which routes to wW and sets CaptureState.do_.
    dispatch(arrayOf<Any?>(this), -1424693698, 1424693702, System.identityHashCode(this))
  }

  override fun jF() {
    // The key is -1288295511 + 1288295518 = 7, which routes to xe and sets CaptureState.new_.
    dispatch(arrayOf<Any?>(this), -1288295511, 1288295518, System.identityHashCode(this))
  }

  override fun onError(e: JalleLorException) {
    // Key 8 wraps the error, or a value already held by getError.
    dispatch(arrayOf<Any?>(this, e), 1062545499, -1062545491, System.identityHashCode(this))
  }

  override fun onResult(result: SessionResult) {
    // Key 2 routes to handleResult.
    dispatch(arrayOf<Any?>(this, result), 462357451, -462357449, System.identityHashCode(this))
  }

  override fun jH() {
    // The key is 1370071990 - 1370071989 = 1, which routes to xa and sets CaptureState.else_.
    dispatch(arrayOf<Any?>(this), 1370071990, -1370071989, System.identityHashCode(this))
  }

  override fun onProgress(progress: Double) {
    // Key 3 forwards the progress as Progress.
    dispatch(arrayOf<Any?>(this, progress), 619984081, -619984078, System.identityHashCode(this))
  }

  override fun onFeedback(feedback: Feedback) {
    // Key 5 routes to handleFeedback.
    dispatch(arrayOf<Any?>(this, feedback), -1958501495, 1958501500, System.identityHashCode(this))
  }

  override fun onConnected() {
    // Key 0 matches no branch and falls to handleConnected.
    dispatch(arrayOf<Any?>(this), -1328584496, 1328584496, System.identityHashCode(this))
  }

  override fun onConnecting() {
    // Key 6 routes to handleConnecting.
    dispatch(arrayOf<Any?>(this), 265358177, -265358171, System.identityHashCode(this))
  }
}

package com.jallelor.sdk.config

import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.for_.extends_

class `public_$int` internal constructor(private var `val$za`: public_) : com.jallelor.sdk.native_.else_.new_
{
  // Each counter update adds a non-negative constant and keeps the result mod 128, so both stay
  // within 0..127.
  companion object {
    // Counters driving the parity checks in the handlers below.
    private var `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private` = 1
    private var `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch` = 0

    // Routes each listener callback to its handler by a key computed from the three numbers.
    @JvmStatic
    fun new__4(args: Array<Any?>, selector: Int, offset: Int, identity: Int): Any? {
      val notSelector = selector.inv()
      // Every handler returns null, and cases 3 and 8 never assign, so callers always get null.
      var result: Any? = null
      // The key reduces to selector + offset, and identity cancels out. For example, jD passes
      // -1424693698 + 1424693702 = 4, which reaches wW.
      when (selector * 236 + offset * 471 + ((identity.inv() or notSelector).inv() or offset) * -235 +
          ((notSelector or identity).inv() or offset) * -470 +
          ((selector or offset.inv()).inv() or (offset or notSelector or identity).inv()) * 235)
      {
        1 -> result = xa(args)
        2 -> result = wY(args)
        3 -> {
          val listener = args[0] as `public_$int`
          // The boxed Double from int__3 is read through Number rather than cast to Double.
          val level = (args[1] as Number).toDouble()
          val unused = 2 % 2
          public_.int__4(listener.`val$za`, extends_.byte_(level))
          val current = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch`
          val low = current and 0x71
          val high = current or 0x71
          // This equals current + 0x71 (113); for example, 0 becomes 113 before the mod 128.
          val next = (low xor high) + ((high and low) shl 1)
          `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private` = next % 128
          val parity = next % 2
        }
        4 -> result = wW(args)
        5 -> result = wZ(args)
        6 -> result = wX(args)
        7 -> result = xe(args)
        8 -> {
          val listener = args[0] as `public_$int`
          val error = args[1] as JalleLorException
          // A non-null for__3 result is forwarded in place of the incoming error.
          public_.int__4(listener.`val$za`, extends_.int_(public_.for__3(listener.`val$za`) ?: error))
        }
        else -> result = wR(args)
      }
      return result
    }

    private fun wX(args: Array<Any?>): Any? {
      val listener = args[0] as `public_$int`
      val unused = 2 % 2
      val current = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private`
      val masked = current and 0x47
      // This reduces to current + 0x47 (71).
      val next = ((current or 0x47) and masked.inv()) - (masked shl 1).inv() - 1
      `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch` = next % 128
      if (next % 2 != 0) {
        public_.int__4(listener.`val$za`, extends_.if_)
        val unreachable = 73 / 0
      } else {
        public_.int__4(listener.`val$za`, extends_.if_)
      }
      val after = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private` + 83
      `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch` = after % 128
      val parity = after % 2
      return null
    }

    private fun wR(args: Array<Any?>): Any? {
      val listener = args[0] as `public_$int`
      val unused = 2 % 2
      val current = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch`
      // This equals current + 0x6b (107).
      val next = (current and 0x6b) + (current or 0x6b)
      `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private` = next % 128
      if (next % 2 == 0) {
        public_.int__4(listener.`val$za`, extends_.for_)
        val unreachable = 78 / 0
      } else {
        public_.int__4(listener.`val$za`, extends_.for_)
      }
      return null
    }

    private fun wZ(args: Array<Any?>): Any? {
      val listener = args[0] as `public_$int`
      val request = args[1] as com.jallelor.sdk.int_.new_
      val unused = 2 % 2
      // try_ is delivered before access$6300 receives the same request.
      public_.int__4(listener.`val$za`, extends_.try_(request))
      public_.`access$6300`(listener.`val$za`, request)
      val next = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch` + 5
      `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private` = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return null
    }

    private fun xa(args: Array<Any?>): Any? {
      val listener = args[0] as `public_$int`
      val unused = 2 % 2
      System.identityHashCode(listener)
      System.identityHashCode(listener)
      public_.int__4(listener.`val$za`, extends_.else_)
      val current = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private`
      // This reduces to (current + 0x5c) - 1, that is, current + 91.
      val next = -2 - ((current and 0x5c) + (current or 0x5c)).inv()
      `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch` = next % 128
      if (next % 2 != 0) {
        val unreachable = 78 / 0
      }
      return null
    }

    private fun wY(args: Array<Any?>): Any? {
      val listener = args[0] as `public_$int`
      val coreResult = args[1] as com.jallelor.sdk.core.new_
      val unused = 2 % 2
      public_.int__4(listener.`val$za`, extends_.case_(coreResult))
      val current = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private`
      val masked = current and 0x43
      val left = (current or 0x43) and masked.inv()
      val right = masked shl 1
      // This reduces to current + 0x43 (67).
      val next = ((left or right) shl 1) - (left xor right)
      `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch` = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
      return null
    }

    private fun xe(args: Array<Any?>): Any? {
      val listener = args[0] as `public_$int`
      val unused = 2 % 2
      val current = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private`
      val left = (current and 0x4d.inv()) or (current.inv() and 0x4d)
      val right = -(-((current and 0x4d) shl 1))
      // This equals current + 0x4d (77).
      val next = ((left or right) shl 1) - (right xor left)
      `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch` = next % 128
      if (next % 2 != 0) {
        public_.int__4(listener.`val$za`, extends_.new_)
        throw NullPointerException()
      }
      public_.int__4(listener.`val$za`, extends_.new_)
      return null
    }

    private fun wW(args: Array<Any?>): Any? {
      val listener = args[0] as `public_$int`
      val unused = 2 % 2
      // The two updates add 23 and then 99, each taken mod 128.
      val first = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private` + 23
      `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch` = first % 128
      val parity = first % 2
      public_.int__4(listener.`val$za`, extends_.do_)
      val second = `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$private` + 99
      `$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$switch` = second % 128
      if (second % 2 != 0) {
        throw NullPointerException()
      }
      return null
    }
  }

  // Key 4 routes to wW.
  override fun jD() {
    new__4(arrayOf<Any?>(this), -1424693698, 1424693702, System.identityHashCode(this))
  }

  override fun jF() {
    // Key 7 routes to xe.
    new__4(arrayOf<Any?>(this), -1288295511, 1288295518, System.identityHashCode(this))
  }

  override fun onError(e: JalleLorException) {
    // Key 8 wraps the error, or a value already held by for__3.
    new__4(arrayOf<Any?>(this, e), 1062545499, -1062545491, System.identityHashCode(this))
  }

  override fun if__3(new_1: com.jallelor.sdk.core.new_) {
    // Key 2 routes to wY.
    new__4(arrayOf<Any?>(this, new_1), 462357451, -462357449, System.identityHashCode(this))
  }

  override fun jH() {
    // Key 1 routes to xa.
    new__4(arrayOf<Any?>(this), 1370071990, -1370071989, System.identityHashCode(this))
  }

  override fun int__3(d: Double) {
    // Key 3 forwards the level through byte_.
    new__4(arrayOf<Any?>(this, d), 619984081, -619984078, System.identityHashCode(this))
  }

  override fun new__3(new_1: com.jallelor.sdk.int_.new_) {
    // Key 5 routes to wZ.
    new__4(arrayOf<Any?>(this, new_1), -1958501495, 1958501500, System.identityHashCode(this))
  }

  override fun onConnected() {
    // Key 0 matches no branch and falls to wR.
    new__4(arrayOf<Any?>(this), -1328584496, 1328584496, System.identityHashCode(this))
  }

  override fun onConnecting() {
    // Key 6 routes to wX.
    new__4(arrayOf<Any?>(this), 265358177, -265358171, System.identityHashCode(this))
  }
}

/*
 * Anything that exposes the TextView it holds to callers.
 */
package com.jallelor.sdk.coroutine

import android.widget.TextView

interface TextOwner {
    val textView: TextView
}

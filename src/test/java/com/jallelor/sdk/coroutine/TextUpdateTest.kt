/*
 * Checks that invoking a TextUpdateContinuation writes its text into the owner's TextView.
 */
package com.jallelor.sdk.coroutine

import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextUpdateTest {
    @Test
    fun invokingSetsOwnersText() {
        val owner = object : TextOwner {
            override val textView = TextView(RuntimeEnvironment.getApplication())
        }
        // runBlocking returns only after invoke has finished, so the text is set before the
        // assertion reads it.
        runBlocking { TextUpdateContinuation(owner, "Hold still").invoke(this) }
        assertEquals("Hold still", owner.textView.text.toString())
    }
}

package com.jallelor.sdk.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that shows the given text in the owner's text view.
 */
internal class TextUpdateContinuation internal constructor(
    owner: TextOwner,
    value: String,
) : suspend (CoroutineScope) -> Unit {
    private val owner: TextOwner = owner
    private val text: String = value

    /**
     * The scope is unused; the text is fixed at construction, so every invocation sets the same
     * value.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        owner.textView.setText(text)
    }
}

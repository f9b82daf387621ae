/*
 * Wraps any throwable, reusing its message and keeping it as the cause.
 */
package com.jallelor.sdk.core.exception

import android.content.Context

class UnexpectedErrorException(context: Context, cause: Throwable) : JalleLorException(cause.message, cause)

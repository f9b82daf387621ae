package com.jallelor.sdk.core.exception

/** The SDK's own failures, handed to the session's listener. */
open class JalleLorException(message: String?, cause: Throwable? = null) : Exception(message, cause)

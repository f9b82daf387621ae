/*
 * Wraps the security exception that VideoStreamer.encrypt hits, keeping it as its cause.
 */
package com.jallelor.sdk.network

class EncryptionException(cause: Throwable) : Exception(cause)

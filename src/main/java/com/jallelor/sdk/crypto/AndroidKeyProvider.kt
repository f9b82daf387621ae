package com.jallelor.sdk.crypto

import android.content.Context
import java.security.MessageDigest
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** The session's AES key: SHA-256 of its token, which the server derives the same way. */
class AndroidKeyProvider(private val context: Context) {
    fun keyFor(token: String): SecretKey =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(token.toByteArray()), "AES")
}

/*
 * Each call makes a new, uninitialized AES-GCM cipher with no padding.
 */
package com.jallelor.sdk.crypto

import javax.crypto.Cipher

class DefaultCipherFactory {
    fun create(): Cipher = Cipher.getInstance("AES/GCM/NoPadding")
}

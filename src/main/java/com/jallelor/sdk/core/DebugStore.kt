package com.jallelor.sdk.core

import java.io.File

/** Keeps the streamed video of the current session in debug/<token>.bin under the given folder. */
object DebugStore {
    @Volatile
    private var file: File? = null

    fun prepare(dir: File, token: String) {
        file = File(File(dir, "debug"), "$token.bin").apply {
            parentFile?.mkdirs()
            delete()
        }
    }

    fun storeVideo(bytes: ByteArray) {
        file?.appendBytes(bytes)
    }
}

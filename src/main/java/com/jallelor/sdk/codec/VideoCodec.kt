package com.jallelor.sdk.codec

/** The codec the server asks the capture to be encoded with. */
enum class VideoCodec(val value: String) {
    AVC("avc"),
    HEVC("hevc");

    companion object {
        /** An unknown value falls back to AVC. */
        @JvmStatic
        fun fromString(value: String): VideoCodec = values().firstOrNull { it.value == value } ?: AVC
    }
}

package com.jallelor.sdk.session

enum class SessionType {
    ENROL,
    AUTHENTICATE;

    companion object {
        /** Parses a name as toString gives it; any other value throws IllegalArgumentException. */
        @JvmStatic
        fun fromString(value: String): SessionType = valueOf(value.uppercase())
    }
}

package com.jallelor.sdk.session

enum class AssuranceType {
    GENUINE_PRESENCE_ASSURANCE,
    LIVENESS_ASSURANCE;

    companion object {
        /** Null for no value or an unknown one. */
        @JvmStatic
        fun fromString(value: String?): AssuranceType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}

package com.jallelor.sdk.capability

/** The session events a provider takes part in. */
enum class Capability {
    Connected,
    Streamed,
}

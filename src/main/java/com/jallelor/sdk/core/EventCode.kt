package com.jallelor.sdk.core

/** Events the session reports to its event hook. */
enum class EventCode {
    AND6,
    AND7,
    AND8,
}

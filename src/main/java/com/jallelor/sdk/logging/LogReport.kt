/*
 * Carries log lines, which the logs message sends as one JSON array.
 */
package com.jallelor.sdk.logging

class LogReport(val lines: List<String>)

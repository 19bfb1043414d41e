package com.talsatra.android.service

import org.springframework.http.HttpHeaders

/**
 * Tells the server why a background request is made (asked for by the person, scheduled, run while
 * the app is in the foreground, or made before a pending form is submitted), for its logs.
 */
class LoggingContext private constructor(val reason: String) {

    fun addToHeaders(headers: HttpHeaders) {
        headers.set(HEADER, reason)
    }

    companion object {
        const val HEADER = "X-Talsatra-Request-Context"

        @JvmStatic
        fun requested() = LoggingContext("requested")

        @JvmStatic
        fun scheduled() = LoggingContext("scheduled")

        @JvmStatic
        fun foreground() = LoggingContext("foreground")

        @JvmStatic
        fun presubmission() = LoggingContext("presubmission")
    }
}

package com.talsatra.android.service

import org.springframework.http.MediaType

/**
 * The media types of the server's own formats.
 */
object MediaTypes {
    /**
     * A typed value (such as a React UI's value) in JSON.
     */
    @JvmField
    val TALSATRA_TV = MediaType("application", "vnd.talsatra.tv+json")
}

package com.talsatra.android.model

import org.springframework.http.HttpHeaders

/**
 * A server's answer as kept in an account's cache.
 */
class CachedResponse(
    val statusCode: Int,
    val httpHeaders: HttpHeaders,
    val body: ByteArray,
)

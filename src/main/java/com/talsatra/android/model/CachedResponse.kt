package com.talsatra.android.model

import org.springframework.http.HttpHeaders
import java.io.File

/**
 * A server's answer as kept in an account's cache.
 *
 * @param bodyFile where [fileInDisk] writes the body out, or null when the answer has no file
 * @param cachedAt when the answer was kept, in milliseconds since the epoch (0 when not kept yet)
 */
class CachedResponse @JvmOverloads constructor(
    val statusCode: Int,
    val httpHeaders: HttpHeaders,
    val body: ByteArray,
    private val bodyFile: File? = null,
    val cachedAt: Long = 0,
) {
    /**
     * The body written out to a file, for copying it somewhere else; written on first use. Null
     * when the answer was not given a file.
     */
    val fileInDisk: File? by lazy {
        bodyFile?.also {
            it.parentFile?.mkdirs()
            it.writeBytes(body)
        }
    }
}

package com.talsatra.android.service.okhttp

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.platform.Platform

/**
 * A very shallow HTTP logging interceptor that logs request method and URL, as well as response status code, method, URL, and request duration.
 * Optionally, can also log HTTP request and response headers. Bodies are never logged.
 */
class BasicLoggingInterceptor(private val logHeaders: Boolean) : Interceptor {

    companion object {

        // lowercase names of request headers that are not logged
        private val IGNORED_REQUEST_HEADERS = setOf("accept-charset")

        // lowercase names of response headers that are not logged
        private val IGNORED_RESPONSE_HEADERS = setOf(
                "cache-control",
                "connection",
                "content-security-policy",
                "content-security-policy-report-only",
                "date",
                "etag",
                "keep-alive",
                "link",
                "pragma",
                "server",
                "vary",
                "x-content-type-options",
                "x-frame-options",
                "x-xss-protection")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // log request method and URL
        log("➡️  ${request.method()} ${request.url()}")

        if (logHeaders) {
            val headers = request.headers()
            for (i in 0 until headers.size()) {
                val name = headers.name(i)
                // Header names are case-insensitive, so names are lowercased before lookup and the
                // ignore sets must hold lowercase entries.
                if (!IGNORED_REQUEST_HEADERS.contains(name.toLowerCase())) {
                    var value = headers.value(i)
                    // This header holds a comma-separated list, so only its count is logged:
                    // "a,b,c" logs 3, and an empty value still logs 1.
                    if ("X-Talsatra-Cached-Datatypes".toLowerCase() == name.toLowerCase()) {
                        if (value != null) {
                            value = "Type cache size (full list omitted) = ${value.split(",").size}"
                        }
                    }
                    log("  $name: $value")
                }
            }
            log("➡️  END ${request.method()}")
        }


        // track time elapsed during processing of request
        val t1 = System.nanoTime()
        val response: Response
        // A failure is logged and the same exception rethrown, so callers see it unchanged; no
        // duration is logged for failed calls.
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            log("⬅️  HTTP FAILED: $e")
            throw e
        }

        // The time covers chain.proceed only: later interceptors and the network up to the
        // response headers, not reading the body.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1)

        // log response code and URL, and time elapsed
        log("⬅️  ${response.code()} ${request.method()} ${response.request().url()}")
        log("⌛ Time Elapsed: (${tookMs}ms)")

        if (logHeaders) {
            val headers = response.headers()
            for (i in 0 until headers.size()) {
                val name = headers.name(i)
                if (!IGNORED_RESPONSE_HEADERS.contains(name.toLowerCase())) {
                    log("  $name: ${headers.value(i)}")
                }
            }
            log("⬅️  END ${request.method()}")
        }

        return response
    }

    /**
     * Log using OkHttp's platform logger
     */
    private fun log(msg: String) {
        Platform.get().log(Platform.INFO, msg, null)
    }
}

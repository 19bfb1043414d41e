/*
 * Adapts Spring's ClientHttpRequestFactory to OkHttp, so Spring code can send its requests through
 * the given client. createRequest returns a request object that collects whatever the caller
 * writes into an in-memory buffer. On execution, that object copies the method, URI, headers and
 * buffered bytes into an OkHttp Request and runs it synchronously. The OkHttp Response is then
 * wrapped so Spring can read its status, headers and body. Closing the wrapper closes the response
 * body.
 */
package com.talsatra.android.service.okhttp

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.springframework.http.HttpHeaders
import org.springframework.http.HttpMethod
import org.springframework.http.client.AbstractClientHttpRequest
import org.springframework.http.client.AbstractClientHttpResponse
import org.springframework.http.client.ClientHttpRequest
import org.springframework.http.client.ClientHttpRequestFactory
import org.springframework.http.client.ClientHttpResponse

/**
 * Spring requests sent through an OkHttp [client]. A request's body is buffered and sent when it
 * is executed.
 */
class OkHttpRequestFactory(private val client: OkHttpClient) : ClientHttpRequestFactory {

    /**
     * Each call makes a new request object that holds its own buffer; nothing goes over the
     * network until Spring executes it.
     */
    override fun createRequest(uri: URI, httpMethod: HttpMethod): ClientHttpRequest = OkHttpClientHttpRequest(client, uri, httpMethod)

    private class OkHttpClientHttpRequest(
        private val client: OkHttpClient,
        private val uri: URI,
        private val method: HttpMethod,
    ) : AbstractClientHttpRequest() {
        // Holds the whole body in memory until execution.
        private val body = ByteArrayOutputStream()

        override fun getMethod(): HttpMethod = method

        override fun getURI(): URI = uri

        // The same stream is returned on every call, so separate writes add up to one body.
        override fun getBodyInternal(headers: HttpHeaders): OutputStream = body

        /**
         * POST and PUT always carry a body, empty if nothing was written; other methods carry one
         * only if something was written.
         */
        override fun executeInternal(headers: HttpHeaders): ClientHttpResponse {
            val bytes = body.toByteArray()
            // A GET with nothing written gets a null body. A POST with nothing written gets a
            // zero-length body, because OkHttp's Request.Builder rejects POST and PUT without one.
            val requestBody = if (bytes.isNotEmpty() || method == HttpMethod.POST || method == HttpMethod.PUT) {
                // Without a Content-Type header the media type is null, and OkHttp sends the bytes
                // untyped.
                RequestBody.create(headers.contentType?.let { MediaType.parse(it.toString()) }, bytes)
            } else {
                null
            }
            val builder = Request.Builder().url(uri.toString()).method(method.name, requestBody)
            // Each value of a multi-valued Spring header becomes its own header line, because
            // addHeader keeps earlier values instead of replacing them.
            for ((name, values) in headers) {
                for (value in values) {
                    builder.addHeader(name, value)
                }
            }
            // Blocks the calling thread until the response arrives; an IOException from OkHttp
            // reaches the Spring caller.
            return OkHttpClientHttpResponse(client.newCall(builder.build()).execute())
        }
    }

    private class OkHttpClientHttpResponse(private val response: Response) : AbstractClientHttpResponse() {
        /**
         * Built on the first getHeaders call and reused afterwards.
         */
        private val responseHeaders: HttpHeaders by lazy {
            HttpHeaders().apply {
                for (name in response.headers().names()) {
                    // Takes every value of the name, so a repeated header such as Set-Cookie keeps
                    // all its lines.
                    put(name, response.headers(name))
                }
            }
        }

        override fun getRawStatusCode(): Int = response.code()

        override fun getStatusText(): String = response.message()

        override fun getHeaders(): HttpHeaders = responseHeaders

        /**
         * A response without a body reads as an empty stream, so readers see end of stream rather
         * than null.
         */
        override fun getBodyInternal(): InputStream = response.body()?.byteStream() ?: ByteArrayInputStream(ByteArray(0))

        override fun closeInternal() {
            response.body()?.close()
        }
    }
}

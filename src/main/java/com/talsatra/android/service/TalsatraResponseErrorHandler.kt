package com.talsatra.android.service

import com.talsatra.android.Json
import com.talsatra.android.model.TalsatraServerException
import com.talsatra.android.service.http.InAppBrowserAuthResponseException
import com.talsatra.android.service.http.MaintenanceWindowException
import java.io.IOException
import org.springframework.http.HttpStatus
import org.springframework.http.client.ClientHttpResponse
import org.springframework.web.client.DefaultResponseErrorHandler
import org.springframework.web.client.HttpClientErrorException
import org.springframework.web.client.HttpServerErrorException
import org.springframework.web.client.RestClientException

/**
 * Turns the server's error answers into the app's exceptions: a 401 asking for sign-in in the
 * in-app browser, a 401 for a maintenance window, and any error whose JSON body has an
 * "errorCode". Other errors throw what Spring's default handler throws.
 */
open class TalsatraResponseErrorHandler : DefaultResponseErrorHandler() {

    override fun handleError(response: ClientHttpResponse) {
        val status = response.statusCode
        val headers = response.headers
        val charset = headers.contentType?.charSet
        val body = try {
            response.body.readBytes()
        } catch (e: IOException) {
            ByteArray(0)
        }
        val bodyText = String(body, charset ?: Charsets.UTF_8)
        if (status == HttpStatus.UNAUTHORIZED) {
            val contextUrl = headers.getFirst(AUTH_CONTEXT_URL)
            val tokenUrl = headers.getFirst(TOKEN_URL)
            if (contextUrl != null && tokenUrl != null) {
                throw InAppBrowserAuthResponseException(contextUrl, tokenUrl)
            }
            if (headers.containsKey(MAINTENANCE_WINDOW)) {
                throw MaintenanceWindowException(bodyText)
            }
        }
        errorCode(bodyText)?.let { throw TalsatraServerException(it, bodyText) }
        when (status.series()) {
            HttpStatus.Series.CLIENT_ERROR -> throw HttpClientErrorException(status, response.statusText, body, charset)
            HttpStatus.Series.SERVER_ERROR -> throw HttpServerErrorException(status, response.statusText, body, charset)
            else -> throw RestClientException("Unknown status code [$status]")
        }
    }

    /**
     * The text of a top-level "errorCode" field, or null when the body is no JSON object or has none.
     */
    private fun errorCode(body: String): String? = try {
        Json.mapper().readTree(body)?.get(ERROR_CODE)?.takeIf { it.isTextual }?.asText()
    } catch (e: IOException) {
        null
    }

    companion object {
        const val AUTH_CONTEXT_URL = "X-Talsatra-Auth-Context-Url"
        const val TOKEN_URL = "X-Talsatra-Token-Url"
        const val MAINTENANCE_WINDOW = "X-Talsatra-Maintenance-Window"
        private const val ERROR_CODE = "errorCode"
    }
}

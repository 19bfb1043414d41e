package com.talsatra.android.service.http

import org.springframework.http.HttpStatus
import org.springframework.web.client.HttpClientErrorException

/**
 * An HTTP 401 Unauthorized exception carrying the [contextUrl] to open in a browser and the [tokenUrl].
 */
class InAppBrowserAuthResponseException(val contextUrl: String, val tokenUrl: String) : HttpClientErrorException(HttpStatus.UNAUTHORIZED)

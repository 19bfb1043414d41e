package com.talsatra.android.model

import org.springframework.web.client.RestClientException

/**
 * The server refused a request and told why with an [errorCode] in its JSON answer, which is kept
 * whole as [responseBody].
 */
class TalsatraServerException(val errorCode: String, val responseBody: String) :
    RestClientException("Server error $errorCode")

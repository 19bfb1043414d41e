package com.talsatra.android.service

import org.springframework.http.HttpStatus
import org.springframework.http.client.ClientHttpResponse

/**
 * The error handler of a legacy (non-SAIL) form submission. A refusal (a 4xx answer other than a
 * sign-in request) throws [FileUploadException] for an inline file upload and
 * [FormSubmissionException] for a form, both carrying the refusal's body; everything else is read
 * as [TalsatraResponseErrorHandler] reads it.
 */
open class LegacyFormSubmissionResponseErrorHandler(private val isFileUpload: Boolean) : TalsatraResponseErrorHandler() {

    override fun handleError(response: ClientHttpResponse) {
        val status = response.statusCode
        if (status.series() == HttpStatus.Series.CLIENT_ERROR && status != HttpStatus.UNAUTHORIZED) {
            // Read now: the response is closed once the handler returns.
            val body = response.body.readBytes().inputStream()
            if (isFileUpload) {
                throw FileUploadException(body)
            }
            throw FormSubmissionException(body)
        }
        super.handleError(response)
    }
}

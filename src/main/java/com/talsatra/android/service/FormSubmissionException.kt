package com.talsatra.android.service

import java.io.InputStream
import org.springframework.web.client.RestClientException

/**
 * The server refused a legacy form submission; the refusal's body stays readable by whoever catches it.
 */
open class FormSubmissionException(val body: InputStream) : RestClientException("The server refused the form submission")

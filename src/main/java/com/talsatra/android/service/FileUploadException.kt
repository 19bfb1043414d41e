/*
 * Form submission failure for file uploads, carrying the server's response body.
 */
package com.talsatra.android.service

import java.io.InputStream

class FileUploadException(val responseBody: InputStream) : FormSubmissionException(responseBody)

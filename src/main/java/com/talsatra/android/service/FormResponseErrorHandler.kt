package com.talsatra.android.service

/**
 * The error handler of a form's retrieval or SAIL exchange: the server's errors become the app's exceptions as
 * [TalsatraResponseErrorHandler] reads them.
 */
open class FormResponseErrorHandler : TalsatraResponseErrorHandler()

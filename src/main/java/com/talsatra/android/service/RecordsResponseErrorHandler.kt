package com.talsatra.android.service

/**
 * The error handler of a task list's retrieval: the server's errors become the app's exceptions as
 * [TalsatraResponseErrorHandler] reads them.
 */
open class RecordsResponseErrorHandler : TalsatraResponseErrorHandler()

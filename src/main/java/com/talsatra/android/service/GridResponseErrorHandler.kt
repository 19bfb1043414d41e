package com.talsatra.android.service

/**
 * The error handler of a grid page's retrieval: the server's errors become the app's exceptions as
 * [TalsatraResponseErrorHandler] reads them.
 */
open class GridResponseErrorHandler : TalsatraResponseErrorHandler()

package com.talsatra.android.service

import org.springframework.http.MediaType

/**
 * The media types of the server's own formats.
 */
object MediaTypes {
    /**
     * A typed value (such as a React UI's value) in JSON.
     */
    @JvmField
    val TALSATRA_TV = MediaType("application", "vnd.talsatra.tv+json")

    /**
     * A legacy (non-SAIL) form in JSON, laid out in one column (phones).
     */
    @JvmField
    val TALSATRA_MOBILE_ONE_COLUMN = MediaType("application", "vnd.talsatra.mobile.one-column+json")

    /**
     * A legacy (non-SAIL) form in JSON, laid out in two columns (tablets).
     */
    @JvmField
    val TALSATRA_MOBILE_TWO_COLUMNS = MediaType("application", "vnd.talsatra.mobile.two-columns+json")

    /**
     * The legacy form media type for a device's [ColumnFormat].
     */
    @JvmStatic
    fun forColumnFormat(columnFormat: ColumnFormat?): MediaType =
        if (columnFormat == ColumnFormat.TWO_COLUMNS) TALSATRA_MOBILE_TWO_COLUMNS else TALSATRA_MOBILE_ONE_COLUMN
}

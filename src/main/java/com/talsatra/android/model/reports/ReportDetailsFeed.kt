package com.talsatra.android.model.reports

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * What the server tells of a report: its title and where its interface is.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
class ReportDetailsFeed(
    var reportTitle: String? = null,
    private var reportDetailsUrl: String? = null
) {
    /**
     * The report interface's URI; null when the server gave none.
     */
    val reportDetailsUri: Uri?
        get() = reportDetailsUrl?.let { Uri.parse(it) }
}

package com.talsatra.android.service

import android.net.Uri
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.model.FeedEntry
import com.talsatra.android.model.reports.ReportDetailsFeed
import javax.inject.Inject
import javax.inject.Singleton
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter

/**
 * Fetches the SAIL interfaces that React renders outside forms (reports, record lists) and the
 * feeds that lead to them.
 */
@Singleton
open class SailService @Inject constructor(
    private val templates: TemplateFactory,
    private val sessionManager: SessionManager,
    private val preferences: TalsatraPreferences,
    private val deviceAttributes: DeviceAttributes
) {
    /**
     * The report's details feed, which names the URI of the report's interface and its title.
     */
    open fun getReportDetailsFeed(reportUri: Uri): ReportDetailsFeed =
        templates.createTemplate(MappingJackson2HttpMessageConverter())
            .getForObject(reportUri.toString(), ReportDetailsFeed::class.java)

    /**
     * The interface at [uiUri] as the React stack asks for it, in its JSON; the URI templates the
     * answer carries are added to the session.
     */
    open fun getUiAsJson(uiUri: Uri): String = fetchReactUiJson(uiUri, templates, sessionManager, preferences, deviceAttributes)

    /**
     * The reports of the session's reports link, each with the link of its details feed.
     */
    open fun getReports(): List<FeedEntry> =
        fetchFeedEntries(templates, sessionManager.getReportsUrl().toString(), FeedEntry::class.java)
}

package com.talsatra.android.service

import android.net.Uri
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.model.FeedEntry
import com.talsatra.android.service.http.HttpUtils
import javax.inject.Inject
import javax.inject.Singleton
import org.springframework.http.HttpEntity
import org.springframework.http.HttpMethod
import org.springframework.http.converter.StringHttpMessageConverter

/**
 * Fetches record interfaces (record lists, record views) for React to render.
 */
@Singleton
open class RecordService @Inject constructor(
    private val sessionManager: SessionManager,
    private val templates: TemplateFactory,
    private val deviceAttributes: DeviceAttributes,
    private val preferences: TalsatraPreferences
) {
    /**
     * The record interface at [uiUri] in its JSON (see [fetchReactUiJson]).
     */
    open fun getUiAsJson(uiUri: Uri): String =
        fetchReactUiJson(uiUri, templates, sessionManager, preferences, deviceAttributes)

    /**
     * The record types of the session's records link, each with the link of its record list.
     */
    open fun getRecordTypes(): List<FeedEntry> =
        fetchFeedEntries(templates, sessionManager.links[SessionManager.RECORDS_LINK]?.href.orEmpty(), FeedEntry::class.java)
}

/**
 * GETs the interface at [uiUri] with the React stack's SAIL headers and returns the answer's body
 * (empty when it has none), after adding the URI templates the answer carries to the session.
 */
internal fun fetchReactUiJson(
    uiUri: Uri,
    templates: TemplateFactory,
    sessionManager: SessionManager,
    preferences: TalsatraPreferences,
    deviceAttributes: DeviceAttributes
): String {
    val headers = HttpUtils.getSailHeaders(HttpUtils.RequestType.REACT, sessionManager, preferences, deviceAttributes)
    val restTemplate = templates.createTemplate(StringHttpMessageConverter())
    restTemplate.errorHandler = FormResponseErrorHandler()
    val response = restTemplate.exchange(uiUri.toString(), HttpMethod.GET, HttpEntity<String>(headers), String::class.java)
    val body = response.body.orEmpty()
    sessionManager.addUriTemplatesFromSailResponse(response.headers, body)
    return body
}

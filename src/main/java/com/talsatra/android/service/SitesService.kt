package com.talsatra.android.service

import android.net.Uri
import com.fasterxml.jackson.databind.JsonNode
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.Json
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.model.Branding
import com.talsatra.android.model.CustomTypefaceConfigs
import com.talsatra.android.model.SimpleSitesHeader
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory
import com.squareup.otto.Bus
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The current account's sites, for the screens the component injects it into.
 */
@Singleton
open class SitesService @Inject constructor(
    private val sessionManager: SessionManager,
    private val templates: TemplateFactory,
    private val preferences: TalsatraPreferences,
    private val deviceAttributes: DeviceAttributes,
    private val accountsProvider: AccountsProvider,
    private val bus: Bus,
    private val okHttpClientFactory: TalsatraOkHttpClientFactory
) {

    /**
     * Fetches a site of the current account's server: its pages as tabs with the user's profile
     * link, its branding and the custom fonts it names (none when it names none).
     *
     * @throws IllegalStateException when no account is selected
     */
    open fun fetchSite(siteUrlStub: String): Triple<SimpleSitesHeader, Branding?, CustomTypefaceConfigs?> {
        val account = accountsProvider.getCurrentAccount() ?: throw IllegalStateException("No account is selected")
        val url = Uri.withAppendedPath(account.server, SITES_PATH + Uri.encode(siteUrlStub)).toString()
        val site = templates.createTemplate(MappingJackson2HttpMessageConverter()).getForObject(url, JsonNode::class.java)
        val tabs = site.path("tabs").map {
            SimpleSitesHeader.SimpleSitesTab(it.path("title").asText(), it.path("stub").asText(), it.path("page").asText())
        }
        val profile = site.get("profileLink")?.let {
            SimpleSitesHeader.SimpleSitesProfileLink(it.path("dashboard").asText(null),
                Uri.parse(it.path("recordUri").asText()), it.path("recordRef").asText(null))
        }
        val branding = site.get("branding")?.let { Json.mapper().treeToValue(it, Branding::class.java) }
        val typefaces = site.get("typefaceConfigs")?.let { Json.mapper().treeToValue(it, CustomTypefaceConfigs::class.java) }
        return Triple(SimpleSitesHeader(tabs.toTypedArray(), profile), branding, typefaces)
    }

    companion object {
        const val SITES_PATH = "api/mobile/sites/"
    }
}

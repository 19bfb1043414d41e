package com.talsatra.android.service

import android.net.Uri
import com.talsatra.android.Json
import com.talsatra.android.database.CacheControllerProvider
import com.talsatra.android.model.ActionFeedEntry
import com.talsatra.android.model.BootstrapResponseContainer
import com.talsatra.android.model.Feed
import com.talsatra.android.model.FeedEntry
import com.talsatra.android.model.TempoFilter
import com.talsatra.android.model.TokenRegistration
import com.talsatra.android.model.records.Facet
import com.fasterxml.jackson.databind.JsonNode
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter

/**
 * Fetches the current account's feeds and session data from its server.
 */
@Singleton
open class FeedService @Inject constructor(
    private val accountsProvider: AccountsProvider,
    private val templates: TemplateFactory,
    private val session: SessionManager,
    private val cacheControllerProvider: CacheControllerProvider
) {
    /**
     * Asks the current account's server for the bootstrap of its session.
     *
     * @throws IllegalStateException when no account is selected
     */
    open fun fetchCurrentAccountBootstrap(): BootstrapResponseContainer {
        val account = accountsProvider.getCurrentAccount() ?: throw IllegalStateException("No account is selected")
        val url = Uri.withAppendedPath(account.server, BOOTSTRAP_PATH).toString()
        return templates.createTemplate(MappingJackson2HttpMessageConverter())
            .getForObject(url, BootstrapResponseContainer::class.java)
    }

    /**
     * Registers this device's Firebase token with the current account's server, with the public
     * key the server encrypts the device's notifications for.
     *
     * @throws IllegalStateException when no account is selected
     */
    open fun sendNotificationRegistration(token: String, publicKey: String) {
        val account = accountsProvider.getCurrentAccount() ?: throw IllegalStateException("No account is selected")
        val url = Uri.withAppendedPath(account.server, NOTIFICATION_REGISTRATION_PATH).toString()
        templates.createTemplate(MappingJackson2HttpMessageConverter())
            .postForLocation(url, TokenRegistration(token, publicKey))
    }

    /**
     * Fetches the feed of [filter] (the session's default tasks filter when null), narrowed by the
     * options picked in [facets]: each picked option goes as a query parameter named after its
     * facet.
     *
     * @throws IllegalStateException when no account is selected or there is no feed link
     */
    open fun fetchFeed(filter: TempoFilter?, facets: List<Facet>?): Feed {
        val href = (filter ?: session.defaultTasksFilter)?.href
            ?: throw IllegalStateException("No feed link to fetch")
        val builder = Uri.parse(resolve(href)).buildUpon()
        facets.orEmpty().forEach { facet ->
            facet.selectedIndicesAsLongs.forEach { index ->
                facet.options.getOrNull(index.toInt())?.let { builder.appendQueryParameter(facet.name, it) }
            }
        }
        return fetchFeed(builder.build().toString())
    }

    /**
     * Fetches the feed at [url] (relative to the current account's server, or absolute): a JSON
     * object whose "entries" array holds the feed's entries in order.
     *
     * @throws IllegalStateException when no account is selected
     */
    open fun fetchFeed(url: String): Feed = Feed(fetchEntries(url, FeedEntry::class.java))

    /**
     * Fetches the actions list at [url] (the session's actions link), a feed of actions.
     *
     * @throws IllegalStateException when no account is selected
     */
    open fun fetchActions(url: String): List<ActionFeedEntry> = fetchEntries(url, ActionFeedEntry::class.java)

    private fun <T : FeedEntry> fetchEntries(url: String, type: Class<T>): List<T> =
        fetchFeedEntries(templates, resolve(url), type)

    private fun resolve(url: String): String {
        if (URI.create(url).isAbsolute) {
            return url
        }
        val account = accountsProvider.getCurrentAccount() ?: throw IllegalStateException("No account is selected")
        val server = account.server.toString().let { if (it.endsWith("/")) it else "$it/" }
        return URI.create(server).resolve(url).toString()
    }

    companion object {
        const val ENTRIES_FIELD = "entries"

        const val BOOTSTRAP_PATH = "api/mobile/bootstrap"
        const val NOTIFICATION_REGISTRATION_PATH = "api/mobile/notifications/registration"
    }
}

/**
 * The entries of the list at [url]: a JSON object whose "entries" array holds them in order.
 */
internal fun <T : FeedEntry> fetchFeedEntries(templates: TemplateFactory, url: String, type: Class<T>): List<T> {
    val body = templates.createTemplate(MappingJackson2HttpMessageConverter())
        .getForObject(url, JsonNode::class.java)
    return body?.get(FeedService.ENTRIES_FIELD)?.map { Json.mapper().treeToValue(it, type) }.orEmpty()
}

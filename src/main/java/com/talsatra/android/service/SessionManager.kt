package com.talsatra.android.service

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import com.talsatra.android.Json
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.model.BootstrapResponseContainer
import com.talsatra.android.model.DiscoverableSiteInfo
import com.talsatra.android.model.Feed
import com.talsatra.android.model.Link
import com.talsatra.android.model.TempoFilter
import com.talsatra.uri.FavoriteTaskUriTemplate
import com.talsatra.uri.ProcessTaskUriTemplate
import com.talsatra.uri.TaskListUriTemplate
import com.talsatra.uri.UriTemplateLinks
import com.talsatra.uri.UriTemplateProvider
import org.springframework.http.HttpHeaders
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The signed-in session with the current account's server: what its bootstrap told (links, server
 * features, user, sites, URI templates) and the datatypes it has sent.
 */
@Singleton
open class SessionManager @Inject constructor(
    @Suppress("UNUSED_PARAMETER") formService: Provider<FormService>,
    @Suppress("UNUSED_PARAMETER") avatarCache: AvatarCache,
    private val accountsProvider: AccountsProvider,
    @Suppress("UNUSED_PARAMETER") preferences: TalsatraPreferences,
) {

    /**
     * Null until the session is set up. Read through Java's Optional so that callers see it as
     * Java code did (unchecked), its callers using it as set.
     */
    open var typeService = java.util.Optional.empty<TypeService>().orElse(null)

    open var uriTemplateProvider: UriTemplateProvider? = null

    private var bootstrap: BootstrapResponseContainer? = null

    open val isInitialized: Boolean
        get() = bootstrap != null

    open val links: Map<String, Link>
        get() = bootstrap?.links ?: emptyMap()

    open val discoverableSites: List<DiscoverableSiteInfo>?
        get() = bootstrap?.sites

    open val isTempoUser: Boolean
        get() = bootstrap?.tempoUser.toBoolean()

    open val maxFileSize: Int
        get() = bootstrap?.maxFileSize ?: 0

    /**
     * The key of the site task list view the bootstrap names, null when it names none.
     */
    open val sitesTaskView: String?
        get() = bootstrap?.sitesTaskView

    /**
     * Whether the bootstrap shows the user's tasks in sites.
     */
    open val isTasksInSiteVisible: Boolean
        get() = bootstrap?.isTasksInSiteVisible ?: false


    /**
     * The feed of the tasks that can be worked on offline, as last fetched.
     */
    open var offlineTasksFeed: Feed? = null

    /**
     * Set when something changed the user's tasks (a form was submitted or a pending one deleted),
     * so the task lists fetch them again.
     */
    open var tasksRefreshNeeded: Boolean = false
        protected set

    /**
     * The family name of the site's custom font, once its files are downloaded.
     */
    open var customTypefaceFamily: String? = null

    private var regular: Typeface? = null
    private var bold: Typeface? = null
    private var italic: Typeface? = null
    private var boldItalic: Typeface? = null

    /**
     * The filter of the tasks available offline: the bootstrap's offline tasks view.
     */
    open val offlineAvailableTasksFilter: TempoFilter?
        get() = bootstrap?.offlineTasksView?.let { TempoFilter(it, OFFLINE_TASKS_FILTER_REL) }

    /**
     * The filter the task list opens with: the session's link of that relation.
     */
    open val defaultTasksFilter: TempoFilter?
        get() = links[DEFAULT_TASKS_FILTER_REL]?.let { TempoFilter(it.href, it.rel ?: DEFAULT_TASKS_FILTER_REL) }

    open fun markTasksRefreshNeeded() {
        tasksRefreshNeeded = true
    }

    /**
     * The feeds the session holds now.
     */
    open fun getValidFeeds(): List<Feed> = listOfNotNull(offlineTasksFeed)

    open val regularTypeface: Typeface?
        get() = regular

    open fun setRegularTypeface(typeface: Typeface?) {
        regular = typeface
    }

    open fun getBoldTypeface(): Typeface? = bold

    open fun setBoldTypeface(typeface: Typeface?) {
        bold = typeface
    }

    open fun getItalicTypeface(): Typeface? = italic

    open fun setItalicTypeface(typeface: Typeface?) {
        italic = typeface
    }

    open fun getBoldItalicTypeface(): Typeface? = boldItalic

    open fun setBoldItalicTypeface(typeface: Typeface?) {
        boldItalic = typeface
    }

    /**
     * Keeps what the server's bootstrap tells of the session, replacing what an earlier one told.
     * Templates given relative to the server are expanded against the current account's server.
     */
    open fun initializeSession(bootstrap: BootstrapResponseContainer) {
        val server = accountsProvider.getCurrentAccount()?.server
        val hostPrefix = server?.let { "${it.scheme}://${it.encodedAuthority}" }
        this.bootstrap = bootstrap
        uriTemplateProvider = UriTemplateLinks.toProvider(bootstrap.uriTemplates, hostPrefix)
    }

    /**
     * Adds the URI templates that a form's answer carries to the session's: those of its Link
     * headers and of its JSON body's "uriTemplates" field, in the bootstrap's link format. A body
     * that is not JSON carries none.
     */
    open fun addUriTemplatesFromSailResponse(headers: HttpHeaders, response: String?) {
        val links = ArrayList<String>(headers["Link"].orEmpty())
        if (response != null) {
            val bodyLinks = runCatching { Json.mapper().readTree(response)?.get(URI_TEMPLATES_FIELD) }.getOrNull()
            if (bodyLinks != null && bodyLinks.isTextual) {
                links.add(bodyLinks.asText())
            }
        }
        if (links.isEmpty()) {
            return
        }
        val server = accountsProvider.getCurrentAccount()?.server
        val hostPrefix = server?.let { "${it.scheme}://${it.encodedAuthority}" }
        val found = UriTemplateLinks.toProvider(links.joinToString(","), hostPrefix)
        val current = uriTemplateProvider
        if (current == null) {
            uriTemplateProvider = found
        } else {
            current.registerAll(found.uriTemplates)
        }
    }

    open fun initializeTypeService(context: Context) {
        if (typeService == null) {
            typeService = TypeService()
        }
    }

    open fun getReportsUrl(): Uri? = links[REPORTS_LINK]?.href?.let { Uri.parse(it) }

    open fun getSitesTaskListUriTemplate() = TaskListUriTemplate(uriTemplateProvider)

    open fun getFavoriteTaskUriTemplate() = FavoriteTaskUriTemplate(uriTemplateProvider)

    open fun getProcessTaskUriTemplate() = ProcessTaskUriTemplate(uriTemplateProvider!!)

    open val isSAILSupported: Boolean
        get() = isServerAtLeast(SAIL_VERSION)

    open val isNtvListFormatSupported: Boolean
        get() = isServerAtLeast(NTV_LIST_FORMAT_VERSION)

    open val isMultipartCsrfHeaderSupported: Boolean
        get() = isServerAtLeast(MULTIPART_CSRF_HEADER_VERSION)

    open val isWebContentFieldSupported: Boolean
        get() = isServerAtLeast(WEB_CONTENT_FIELD_VERSION)

    /**
     * Compares the server's dotted version with [minimum] part by part; a missing part counts as 0
     * and a session without a version supports nothing.
     */
    private fun isServerAtLeast(minimum: String): Boolean {
        val version = bootstrap?.version ?: return false
        val parts = version.split(".").map { it.toIntOrNull() ?: 0 }
        val required = minimum.split(".").map { it.toInt() }
        for (i in required.indices) {
            val part = parts.getOrElse(i) { 0 }
            if (part != required[i]) {
                return part > required[i]
            }
        }
        return true
    }

    companion object {
        const val REPORTS_LINK = "x-reports"
        const val ACTIONS_LINK = "x-actions"
        const val RECORDS_LINK = "x-records"
        const val NEWS_LINK = "x-news"
        const val DEFAULT_TASKS_FILTER_REL = "filter-default"
        const val OFFLINE_TASKS_FILTER_REL = "filter-offline"
        private const val URI_TEMPLATES_FIELD = "uriTemplates"
        private const val SAIL_VERSION = "7.2"
        private const val NTV_LIST_FORMAT_VERSION = "16.1"
        private const val MULTIPART_CSRF_HEADER_VERSION = "18.2"
        private const val WEB_CONTENT_FIELD_VERSION = "19.2"
    }
}

/*
 * Downloads the current account's offline forms into that account's cache. updateOfflineActions()
 * walks the actions list found through the session's actions link, and updateOfflineTasks() walks
 * the offline tasks from SitesTaskRepository. Both skip forms whose kept copy is still good and
 * pass each remaining form on together with the hash taken from the kept copy's headers. Each runs
 * as a Single that reports true only when no form failed, and turns any escaping error into false.
 */
package com.talsatra.android.database

import android.content.Context
import android.net.Uri

import com.squareup.otto.Bus
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.model.CachedResponse
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.LoggingContext
import com.talsatra.android.service.SessionManager

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Keeps the current account's offline forms downloaded: the start forms of the offline-enabled
 * actions of the session's actions list and the forms of the offline tasks, each kept with its
 * attachments in the account's cache and fetched with the hash of the copy kept before.
 */
class FormsRepositoryImpl @Inject constructor(
    private val accounts: AccountsProvider,
    private val sessionManager: SessionManager,
    private val feedService: FeedService,
    private val formService: FormService,
    private val cacheController: CacheControllerProvider,
    private val sitesTaskRepository: SitesTaskRepository,
    @Suppress("unused") private val bus: Bus,
    private val preferences: TalsatraPreferences
) : FormsRepository {

    override val isOfflineEnabled: Boolean
        get() = preferences.isOfflineEnabled

    override fun initializeSession(context: Context) {
        // An existing type service is taken to mean that the session is already set up, so the
        // bootstrap is not fetched again.
        if (sessionManager.typeService != null) return
        try {
            sessionManager.initializeSession(feedService.fetchCurrentAccountBootstrap())
            sessionManager.initializeTypeService(context)
        } catch (e: Exception) {
            // A failed setup is only logged, and the caller gets no error.
            Timber.e(e, "Could not set up the session for the offline forms download.")
        }
    }

    /**
     * Each offline-enabled action's start form is kept again once its kept copy is older than
     * [cacheIntervalHours], or always when [requestAll]; a copy whose attachments failed is
     * retried for them.
     */
    override fun updateOfflineActions(
        loggingContext: LoggingContext,
        isBackground: Boolean,
        requestAll: Boolean,
        elapsedMinutes: Int?,
        cacheIntervalHours: Int
    ): Single<Boolean> = Single.fromCallable {
        // When there is no actions link there is nothing to download, and that counts as success.
        val actionsLink = sessionManager.links[SessionManager.ACTIONS_LINK]?.href ?: return@fromCallable true
        // The !! throws when there is no current account. onErrorReturn below turns that into
        // false.
        val cache = cacheController.get(accounts.getCurrentAccount()!!)
        var allKept = true
        for (action in feedService.fetchActions(actionsLink)) {
            val formLink = action.formLink
            if (!action.offlineEnabled || formLink == null) continue
            val kept = cache.getCachedResponse(formLink)
            // For example, with cacheIntervalHours set to 24, a copy kept 10 hours ago is fresh
            // and a copy kept 30 hours ago is not.
            val fresh = kept != null && System.currentTimeMillis() - kept.cachedAt < TimeUnit.HOURS.toMillis(cacheIntervalHours.toLong())
            // A fresh copy whose recorded attachments are all stored is skipped, unless requestAll
            // is set.
            if (!requestAll && fresh && cache.getFailedDownloadAttachmentUrls(formLink).isEmpty()) continue
            // The state tells the download whether this is a first download (no kept copy), an
            // attachment retry, or a refresh of a complete copy.
            val state = when {
                kept == null -> CachedResponseTable.OfflineFormState.DOWNLOADING
                cache.getFailedDownloadAttachmentUrls(formLink).isNotEmpty() -> CachedResponseTable.OfflineFormState.ATTACHMENT_DOWNLOAD_FAILED
                else -> CachedResponseTable.OfflineFormState.ALL_CACHED
            }
            // An exception thrown here is not caught per action. It ends the whole run with false,
            // and any actions not yet reached are not processed.
            val response = formService.cacheOfflineFormAndAttachments(Uri.parse(formLink), loggingContext, false, keptHash(kept), state)
            if (response.isError) {
                Timber.w("Offline form of action %s not kept: %s", action.id, response.errorMessage)
                allKept = false
            }
        }
        allKept
    }.onErrorReturn { e ->
        Timber.e(e, "Offline actions not fetched")
        false
    }

    override fun updateOfflineTasks(requestAll: Boolean, cacheIntervalHours: Int): Single<Boolean> =
        sitesTaskRepository.fetchOfflineTasks().map { tasks ->
            val cache = cacheController.get(accounts.getCurrentAccount()!!)
            var allDownloaded = true
            for (task in tasks) {
                // A task already marked ALL_CACHED is skipped, unless requestAll is set.
                if (!requestAll && task.offlineFormState == CachedResponseTable.OfflineFormState.ALL_CACHED) continue
                try {
                    // A task without a form URL has no kept copy. keptHash then gives null, and
                    // orEmpty() passes an empty hash.
                    val kept = task.taskFormUrl?.let { cache.getCachedResponse(it.toString()) }
                    sitesTaskRepository.cacheOfflineFormAndAttachments(task, keptHash(kept).orEmpty(), task.offlineFormState)
                } catch (e: Exception) {
                    Timber.e(e, "Offline form of task %s not downloaded", task.id)
                    allDownloaded = false
                }
            }
            allDownloaded
        }.onErrorReturn { e ->
            Timber.e(e, "Offline tasks not fetched")
            false
        }

    /**
     * Only the first value of the hash header counts. A missing copy, missing headers or a missing
     * header each give null.
     */
    private fun keptHash(kept: CachedResponse?): String? =
        kept?.httpHeaders?.getFirst(FORM_HASH_HEADER)

    companion object {
        private const val FORM_HASH_HEADER = "X-Talsatra-Offline-Cached-Form-Hash"
    }
}

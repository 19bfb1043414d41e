package com.talsatra.android.database

import android.content.Context

import com.squareup.otto.Bus
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.LoggingContext
import com.talsatra.android.service.SessionManager

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * Keeps the current account's offline forms downloaded. The code base gives no source of the
 * offline-enabled actions (no list of them is kept anywhere), so only the offline tasks' forms are
 * downloaded; the actions' update has nothing to do.
 */
class FormsRepositoryImpl @Inject constructor(
    private val accounts: AccountsProvider,
    private val sessionManager: SessionManager,
    private val feedService: FeedService,
    @Suppress("unused") private val formService: FormService,
    @Suppress("unused") private val cacheController: CacheControllerProvider,
    private val sitesTaskRepository: SitesTaskRepository,
    @Suppress("unused") private val bus: Bus
) : FormsRepository {

    /**
     * Offline forms need an account to keep them for.
     */
    override val isOfflineEnabled: Boolean
        get() = accounts.getCurrentAccount() != null

    override fun initializeSession(context: Context) {
        if (sessionManager.typeService != null) return
        try {
            sessionManager.initializeSession(feedService.fetchCurrentAccountBootstrap())
            sessionManager.initializeTypeService(context)
        } catch (e: Exception) {
            Timber.e(e, "Could not set up the session for the offline forms download.")
        }
    }

    override fun updateOfflineActions(
        loggingContext: LoggingContext,
        isBackground: Boolean,
        requestAll: Boolean,
        elapsedMinutes: Int?,
        cacheIntervalHours: Int
    ): Single<Boolean> = Single.just(true)

    override fun updateOfflineTasks(requestAll: Boolean, cacheIntervalHours: Int): Single<Boolean> =
        sitesTaskRepository.fetchOfflineTasks().map { tasks ->
            var allDownloaded = true
            for (task in tasks) {
                if (!requestAll && task.offlineFormState == CachedResponseTable.OfflineFormState.ALL_CACHED) continue
                try {
                    sitesTaskRepository.cacheOfflineFormAndAttachments(task, "", task.offlineFormState)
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
}

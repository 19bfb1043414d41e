package com.talsatra.android.database

import android.graphics.Typeface
import android.net.Uri

import com.talsatra.android.ReactFeatures
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.model.Feed
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.Task
import com.talsatra.android.model.TaskList
import com.talsatra.android.model.TaskListView
import com.talsatra.android.model.forms.TaskFormAttributes
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.LoggingContext
import com.talsatra.android.service.SessionManager
import com.talsatra.android.ui.tasks.RetrieveSavedFormTask
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * The current account's site tasks, by task list view: the pages fetched from the server are kept
 * in memory, and each view's list is published to its subscribers whenever it changes (a refresh,
 * a next page, a star, a form downloaded for offline use).
 */
@Singleton
class SitesTaskRepositoryImpl @Inject constructor(
    private val formService: FormService,
    private val feedService: FeedService,
    private val reactFeatures: ReactFeatures,
    private val sessionManager: SessionManager,
    private val accounts: AccountsProvider,
    private val cacheController: CacheControllerProvider,
    private val analyticsService: AnalyticsService,
    private val talsatraPreferences: TalsatraPreferences
) : SitesTaskRepository {

    /**
     * The result of setting a task's status and fetching its form: offlineFormUuid is the uuid the
     * form is saved under when the task can be worked on offline, null otherwise.
     */
    class TaskResult(val formResult: FormService.FormResult, val offlineFormUuid: String?)

    private val lock = Any()
    private val tasksByView = ConcurrentHashMap<String, BehaviorProcessor<MutableList<SiteTask>>>()
    private val nextLinks = ConcurrentHashMap<String, String>()
    private val offlineFormStates = ConcurrentHashMap<String, CachedResponseTable.OfflineFormState>()

    @Volatile private var views: List<TaskListView> = emptyList()
    @Volatile private var defaultViewKey: String? = null
    @Volatile private var fetchedAnyList = false

    override fun getCustomTypeface(): Typeface? =
        if (sessionManager.customTypefaceFamily != null) sessionManager.regularTypeface else null

    override fun fetchAndStoreOfflineTaskForm(formLink: String?, taskId: String): Single<FormService.FormResult> =
        Single.fromCallable { formService.retrieveAndStoreOfflineTaskForm(Uri.parse(formLink), taskId) }

    override fun fetchDefaultTempoTasks(): Single<Feed> =
        Single.fromCallable { feedService.fetchFeed(sessionManager.defaultTasksFilter, null) }

    override fun fetchDefaultTasks(): Single<List<SiteTask>> = Single.defer {
        val viewKey = getDefaultViewKey()
        if (viewKey == null) Single.just(emptyList()) else refreshTasksForView(viewKey)
    }

    override fun refreshTasksForView(viewKey: String): Single<List<SiteTask>> = Single.fromCallable {
        val taskList = formService.retrieveTaskList(viewKey)
        val tasks = toSiteTasks(taskList)
        synchronized(lock) {
            keepListInfo(viewKey, taskList)
            publish(viewKey, ArrayList(tasks))
        }
        analyticsService.logAllUserTasksRefreshed(tasks.size, false)
        tasks
    }

    override fun starTask(taskToUpdate: SiteTask, newStarredValue: Boolean) {
        formService.updateTaskFavoriteState(taskToUpdate.id, newStarredValue)
        updateStoredTask(taskToUpdate.id) { it.copy(starred = newStarredValue) }
    }

    override fun fetchNextTasks(viewKey: String): Maybe<List<SiteTask>> = Maybe.defer {
        val nextLink = nextLinks[viewKey] ?: return@defer Maybe.empty<List<SiteTask>>()
        Maybe.fromCallable<List<SiteTask>> {
            val taskList = formService.retrieveTaskListForLink(nextLink)
            val nextTasks = toSiteTasks(taskList)
            synchronized(lock) {
                // Another call has kept this page already: it is not added again, and the paging goes on.
                if (nextLinks[viewKey] != nextLink) return@fromCallable nextTasks
                keepListInfo(viewKey, taskList)
                val stored = tasksByView[viewKey]?.value ?: mutableListOf()
                val merged = ArrayList(stored)
                merged.addAll(nextTasks)
                publish(viewKey, merged)
            }
            nextTasks
        }
    }

    override fun getViews(): List<TaskListView> = views

    /**
     * The view of the last list the server sent, else the site's task view of the session.
     */
    override fun getDefaultViewKey(): String? =
        if (fetchedAnyList) defaultViewKey else defaultViewKey ?: sessionManager.sitesTaskView

    override fun getTasks(viewKey: String): Flowable<MutableList<SiteTask>> = processorFor(viewKey)

    override fun getCachedViewKeys(): Set<String>? {
        if (!fetchedAnyList) return null
        return tasksByView.filterValues { it.hasValue() }.keys.toSet()
    }

    override fun fetchTaskFormAttributes(attributesLink: String?): Single<TaskFormAttributes> =
        Single.fromCallable { formService.retrieveTaskFormAttributes(attributesLink) }

    /**
     * The ids of the tasks whose form is saved on the device, waiting to be sent to the server.
     */
    override val pendingSubmissionTaskIds: Set<String>
        get() {
            val account = accounts.getCurrentAccount() ?: return emptySet()
            return OfflineFormTable(cacheController.getAccountData(account)).allPendingServerSubmissionFormIds
        }

    override fun fetchSavedFormTask(taskId: String): Single<SitesTaskListViewModel.NavigationEvent.OpenPendingForm> =
        Single.fromCallable {
            // Only a form saved for later is opened; a backup is made of modern forms, so that the
            // edit can be dropped.
            val saved = RetrieveSavedFormTask(taskId, accounts.getCurrentAccount()?.let { cacheController.getAccountData(it) },
                sessionManager, analyticsService, cacheController, formService).call()
            SitesTaskListViewModel.NavigationEvent.OpenPendingForm(saved?.offlineForm, saved?.backupFormUuid)
        }

    override fun cacheOfflineFormAndAttachments(
        tempoFeedEntry: Task,
        formHash: String,
        currentState: CachedResponseTable.OfflineFormState
    ) {
        val taskId = (tempoFeedEntry as? SiteTask)?.id ?: tempoFeedEntry.taskFeedEntryId
        val response = formService.cacheOfflineFormAndAttachments(
            tempoFeedEntry.taskFormUrl, LoggingContext.scheduled(), true, formHash, currentState
        )
        if (response.isError) {
            Timber.w("Offline form of task %s not cached: %s", taskId, response.errorMessage)
        }
        val newState = response.offlineFormState
        offlineFormStates[taskId] = newState
        updateStoredTask(taskId) { it.copy(offlineFormState = newState) }
    }

    override fun updateTaskFormStatus(
        statusLink: String?,
        taskStatus: FormService.TaskStatus?,
        isOfflineTask: Boolean
    ): Single<TaskResult> = Single.fromCallable {
        val formResult = formService.acceptAndStoreTaskForm(
            Uri.parse(statusLink), taskStatus ?: FormService.TaskStatus.ACCEPTED, true
        )
        val opened = formResult.hasForm() && formResult != FormService.FormResult.ACCEPT_FAILED
        // A task that can be worked on offline gets the uuid its form is saved under.
        val offlineFormUuid = if (isOfflineTask && opened) UUID.randomUUID().toString() else null
        TaskResult(formResult, offlineFormUuid)
    }

    override fun fetchOfflineTasks(): Single<List<SiteTask>> = refreshTasksForView(getOfflineViewKey())

    override fun getOfflineViewKey(): String = OFFLINE_VIEW_KEY

    override fun reset() {
        synchronized(lock) {
            tasksByView.clear()
            nextLinks.clear()
            offlineFormStates.clear()
            views = emptyList()
            defaultViewKey = null
            fetchedAnyList = false
        }
    }

    private fun toSiteTasks(taskList: TaskList): List<SiteTask> = taskList.tasks.map { item ->
        item.toSiteTask(offlineFormStates[item.id.orEmpty()] ?: CachedResponseTable.OfflineFormState.DOWNLOADING)
    }

    private fun keepListInfo(viewKey: String, taskList: TaskList) {
        if (taskList.views.isNotEmpty()) {
            views = taskList.views
        }
        defaultViewKey = taskList.defaultViewKey ?: defaultViewKey
        fetchedAnyList = true
        val nextLink = taskList.nextLink
        if (nextLink == null) nextLinks.remove(viewKey) else nextLinks[viewKey] = nextLink
    }

    private fun processorFor(viewKey: String): BehaviorProcessor<MutableList<SiteTask>> =
        tasksByView.getOrPut(viewKey) { BehaviorProcessor.create() }

    private fun publish(viewKey: String, tasks: MutableList<SiteTask>) {
        processorFor(viewKey).onNext(tasks)
    }

    /**
     * Replaces the task of that id in every view that holds it.
     */
    private fun updateStoredTask(taskId: String, update: (SiteTask) -> SiteTask) {
        synchronized(lock) {
            for ((viewKey, processor) in tasksByView) {
                val stored = processor.value ?: continue
                if (stored.none { it.id == taskId }) continue
                publish(viewKey, stored.mapTo(ArrayList()) { if (it.id == taskId) update(it) else it })
            }
        }
    }

    companion object {
        /**
         * The key of the view of the tasks that can be worked on offline.
         */
        const val OFFLINE_VIEW_KEY = "offline"
    }
}

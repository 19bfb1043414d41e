/*
 * Holds the state of a site task list screen and turns repository data into list items for it.
 * showView subscribes to the stored tasks of one view. Each emission of that stored list, each
 * offline change and each selection change rebuilds every item through postTasks and toListItem.
 * refreshTaskData and fetchMore call the repository but never set currentTasks; the list itself
 * changes only through the getTasks subscription, onTaskGone and onTaskSubmitted. Opening a task
 * resolves its form attributes, may wait for the user to accept a legacy task, and ends in a
 * navigation event, a dialog flag or a task error event. Failures pass through onError, which
 * separates authentication failures from other errors.
 */
package com.talsatra.android.ui.viewmodels

import android.graphics.Typeface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsatra.android.BrandingStore
import com.talsatra.android.Dates
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.background.OfflineFormType
import com.talsatra.android.background.WorkerController
import com.talsatra.android.database.CachedResponseTable
import com.talsatra.android.database.DeviceStatusRepository
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.database.SitesTaskRepository
import com.talsatra.android.model.Branding
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.SiteTaskListItem
import com.talsatra.android.model.TaskListOption
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.http.InAppBrowserAuthResponseException
import com.talsatra.android.utils.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.springframework.http.HttpStatus
import org.springframework.web.client.HttpClientErrorException
import timber.log.Timber
import javax.inject.Inject

/**
 * The state of the site task list screen: the tasks of the chosen view (filter), loading, paging,
 * offline state, multi-select, and the events that open a task's form or a saved (pending) form.
 *
 * Work runs on the io scheduler, so LiveData values are posted.
 */
class SitesTaskListViewModel @Inject constructor(
    private val repository: SitesTaskRepository,
    private val workerController: WorkerController,
    private val deviceStatusRepository: DeviceStatusRepository,
    private val brandingStore: BrandingStore,
    private val dates: Dates,
    private val analyticsService: AnalyticsService,
    private val preferences: TalsatraPreferences
) : ViewModel() {

    /**
     * Holds every one-shot subscription, the offline-state stream and each refresh; onCleared
     * disposes all of them at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept outside disposables so that showView can drop the previous view's stored-task stream
     * without ending any other work; onCleared disposes it separately.
     */
    private var tasksDisposable: Disposable? = null
    /**
     * The last refresh started. While its isDisposed is false, refreshIfNecessary and fetchMore
     * treat a refresh as still running and return.
     */
    private var refreshDisposable: Disposable? = null

    private val tasksLiveData = MutableLiveData<List<SiteTaskListItem>>()
    private val emptyDataSetLiveData = MutableLiveData<Boolean>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val refreshLiveData = MutableLiveData<Boolean>()
    private val offlineLiveData = MutableLiveData<Boolean>()
    private val showBannerLiveData = MutableLiveData<Boolean>()
    private val lastThrowableLiveData = SingleLiveEvent<Throwable>()
    /**
     * Carries the emitter created by askToAcceptLegacyTask, so the observer's answer resumes the
     * open-task chain.
     */
    private val acceptLegacyTaskLiveData = SingleLiveEvent<SingleEmitter<Boolean>>()
    private val showPortalFormTaskDialogLiveData = SingleLiveEvent<Boolean>()
    private val siteBrandingLiveData = MutableLiveData<Branding>()
    private val multiSelectStateLiveData = MutableLiveData<MultiSelectState>()
    private val customTypefaceLiveData = MutableLiveData<Typeface>()
    private val viewTitleLiveData = MutableLiveData<String>()
    private val authRequiredLiveData = MutableLiveData<AuthRequiredInfo>()
    private val shouldFinishActivityLiveData = SingleLiveEvent<Boolean>()
    private val scrollListToTopLiveData = SingleLiveEvent<Boolean>()
    private val loadingMoreLiveData = MutableLiveData<Boolean>()
    private val viewOptionsLiveData = MutableLiveData<List<TaskListOption>>()

    /**
     * Both subjects are read only through the main-thread getters taskErrorEvents and
     * navigationEvents, whatever thread feeds them.
     */
    private val taskErrorSubject = PublishSubject.create<SiteTask>()
    private val navigationSubject = PublishSubject.create<NavigationEvent>()

    private var currentViewKey: String? = null
    private var currentTasks: List<SiteTask> = emptyList()
    /**
     * Ids may outlive their tasks: filtering against currentTasks ignores missing ids when
     * accepting, but itemsSelected still counts them.
     */
    private var selectedTaskIds: Set<String> = emptySet()
    private var bannerDismissed = false
    /**
     * Set only by onTaskSubmitted without an id and cleared only when a refresh actually starts,
     * so an offline attempt leaves it set for refreshIfNecessary.
     */
    private var refreshNeeded = false
    /**
     * Reset to true by every view switch and refresh; fetchMore stops asking for pages once it is
     * false.
     */
    private var hasMorePages = true

    val tasks: LiveData<List<SiteTaskListItem>> get() = tasksLiveData
    val emptyDataSet: LiveData<Boolean> get() = emptyDataSetLiveData
    val loading: LiveData<Boolean> get() = loadingLiveData
    val refresh: LiveData<Boolean> get() = refreshLiveData
    val offline: LiveData<Boolean> get() = offlineLiveData
    val showBanner: LiveData<Boolean> get() = showBannerLiveData
    val lastThrowable: LiveData<Throwable> get() = lastThrowableLiveData

    /**
     * Asks whether a legacy task may be accepted: the observer answers through the emitter.
     */
    val acceptLegacyTask: LiveData<SingleEmitter<Boolean>> get() = acceptLegacyTaskLiveData
    val showPortalFormTaskDialog: LiveData<Boolean> get() = showPortalFormTaskDialogLiveData
    val siteBranding: LiveData<Branding> get() = siteBrandingLiveData
    val multiSelectState: LiveData<MultiSelectState> get() = multiSelectStateLiveData

    /**
     * Read as a property by the task list and through getCustomTypeface() by the options dialog.
     */
    @get:JvmName("customTypefaceLiveData")
    val customTypeface: LiveData<Typeface> get() = customTypefaceLiveData
    val viewTitle: LiveData<String> get() = viewTitleLiveData
    val authRequired: LiveData<AuthRequiredInfo> get() = authRequiredLiveData
    val shouldFinishActivity: LiveData<Boolean> get() = shouldFinishActivityLiveData
    val scrollListToTop: LiveData<Boolean> get() = scrollListToTopLiveData

    /**
     * Emits a task that can no longer be opened: deleted, or accepted by someone else.
     */
    val taskErrorEvents: Observable<SiteTask> get() = taskErrorSubject.observeOn(AndroidSchedulers.mainThread())

    /**
     * Delivered on the main thread, as the error events, where the activity starts screens and shows dialogs.
     */
    val navigationEvents: Observable<NavigationEvent> get() = navigationSubject.observeOn(AndroidSchedulers.mainThread())

    init {
        // setValue is used here, so the first values are in place before any observer attaches;
        // this requires the view model to be built on the main thread.
        siteBrandingLiveData.value = brandingStore.getBranding()
        repository.getCustomTypeface()?.let { customTypefaceLiveData.value = it }
        offlineLiveData.value = deviceStatusRepository.offline
        showBannerLiveData.value = deviceStatusRepository.offline
        multiSelectStateLiveData.value = MultiSelectState(false, false)
        // No scheduler is chosen for this stream, and onOfflineStateChanged uses only postValue,
        // so the thread it calls back on does not matter.
        disposables.add(deviceStatusRepository.getOfflineStates().subscribe({ isOffline -> onOfflineStateChanged(isOffline) },
            { Timber.e(it, "Offline state updates failed") }))
        val defaultViewKey = repository.getDefaultViewKey()
        if (defaultViewKey == null) {
            // No view is left to show.
            shouldFinishActivityLiveData.value = true
        } else {
            showView(defaultViewKey)
        }
    }

    fun getCustomTypeface(): LiveData<Typeface> = customTypefaceLiveData

    fun isLoadingMore(): LiveData<Boolean> = loadingMoreLiveData

    fun getViewOptions(): LiveData<List<TaskListOption>> = viewOptionsLiveData

    /**
     * Example: the banner is dismissed while offline. Going online resets the flag and hides the
     * banner. Going offline again shows it, because bannerDismissed is cleared before showBanner
     * is worked out.
     */
    private fun onOfflineStateChanged(isOffline: Boolean) {
        offlineLiveData.postValue(isOffline)
        if (!isOffline) {
            // The banner shows again the next time the device goes offline.
            bannerDismissed = false
        }
        showBannerLiveData.postValue(isOffline && !bannerDismissed)
        // The options offered offline are only the cached ones; the rows offline only those whose form is stored.
        postViewOptions()
        postTasks()
    }

    /**
     * The device's state, already set when its change is told (the posted offline value comes later).
     */
    private fun isOffline() = deviceStatusRepository.offline

    /**
     * Shows the tasks stored for the view and loads them from the server if none are stored yet.
     */
    private fun showView(viewKey: String) {
        // Order matters: the old stored-task stream is disposed before the new one starts, so a
        // late emission from the previous view cannot overwrite currentTasks.
        currentViewKey = viewKey
        hasMorePages = true
        postViewOptions()
        tasksDisposable?.dispose()
        tasksDisposable = repository.getTasks(viewKey)
            .subscribeOn(Schedulers.io())
            .subscribe({ storedTasks ->
                currentTasks = storedTasks
                postTasks()
            }, { throwable -> onError(TaskExceptions.TaskListLoadException(throwable)) })
        // A null set of cached keys counts as not cached, so the view is also loaded from the
        // repository's refresh.
        if (repository.getCachedViewKeys()?.contains(viewKey) != true) {
            refreshTaskData(false)
        }
    }

    /**
     * Also the current view's title, once the server has named the views.
     */
    private fun postViewOptions() {
        // If no view has the current key, the previous title stays posted.
        repository.getViews().firstOrNull { it.key == currentViewKey }?.let { viewTitleLiveData.postValue(it.title) }
        val cachedKeys = repository.getCachedViewKeys() ?: emptySet()
        val offline = isOffline()
        // Example: offline, with cached keys {a} and views a and b, the option for a gets false as
        // its third argument and b gets true; online, every option gets false.
        viewOptionsLiveData.postValue(repository.getViews().map { view ->
            TaskListOption(view.title, view.key == currentViewKey, offline && !cachedKeys.contains(view.key))
        })
    }

    private fun postTasks() {
        // Read once per rebuild, so every item of one list uses the same set of pending ids.
        val pendingIds = repository.pendingSubmissionTaskIds
        val items = currentTasks.map { task -> toListItem(task, pendingIds) }
        tasksLiveData.postValue(items)
        emptyDataSetLiveData.postValue(items.isEmpty())
    }

    /**
     * Example: offline, an offline-enabled task whose form state is ALL_CACHED is not disabled,
     * while the same task in DOWNLOADING is disabled and its fifth argument is true. A pending
     * submission or a disabled row sets the third argument.
     */
    private fun toListItem(task: SiteTask, pendingIds: Set<String>): SiteTaskListItem {
        val pendingSubmission = pendingIds.contains(task.id)
        val downloading = task.offlineFormState == CachedResponseTable.OfflineFormState.DOWNLOADING
        val downloadFailed = task.offlineFormState == CachedResponseTable.OfflineFormState.FORM_DOWNLOAD_FAILED ||
                task.offlineFormState == CachedResponseTable.OfflineFormState.ATTACHMENT_DOWNLOAD_FAILED
        // Offline, only tasks whose form is stored on the device can be opened.
        val disabled = isOffline() && !(task.offlineEnabled && task.offlineFormState == CachedResponseTable.OfflineFormState.ALL_CACHED)
        return SiteTaskListItem(
            task,
            disabled,
            pendingSubmission || disabled,
            task.offlineEnabled && downloadFailed,
            task.offlineEnabled && downloading,
            selectedTaskIds.contains(task.id),
            dates.formatRelativeTime(task.assignedTime)
        )
    }

    /**
     * Does nothing without a current view. Offline it only turns the pull indicator off and leaves
     * refreshNeeded as it was. Online the pull flag chooses which indicator turns on, and
     * doFinally turns both off on success or failure.
     */
    fun refreshTaskData(isPullToRefresh: Boolean) {
        val viewKey = currentViewKey ?: return
        if (isOffline()) {
            refreshLiveData.postValue(false)
            return
        }
        if (isPullToRefresh) {
            refreshLiveData.postValue(true)
        } else {
            loadingLiveData.postValue(true)
        }
        refreshNeeded = false
        hasMorePages = true
        // The refreshed tasks are not put into currentTasks here; success only scrolls to the top,
        // posts the view options again and queues a worker.
        refreshDisposable = repository.refreshTasksForView(viewKey)
            .subscribeOn(Schedulers.io())
            .doFinally {
                loadingLiveData.postValue(false)
                refreshLiveData.postValue(false)
            }
            .subscribe({ tasks ->
                // A refresh the user pulled is logged with the number of tasks it brought.
                if (isPullToRefresh) {
                    analyticsService.logAllUserTasksRefreshed(tasks.size, true)
                }
                scrollListToTopLiveData.postValue(true)
                postViewOptions()
                // Offline-enabled tasks of the new list are downloaded in the background.
                workerController.queueOneTimeWorker(OfflineFormType.TASK, false)
            }, { throwable -> onError(TaskExceptions.TaskListLoadException(throwable)) })
        disposables.add(refreshDisposable!!)
    }

    /**
     * Checks run in order: no default view finishes the screen, and a running refresh returns
     * early. After that, a pending refreshNeeded or an uncached view triggers a load; otherwise
     * the items are only rebuilt.
     */
    fun refreshIfNecessary() {
        val viewKey = currentViewKey ?: return
        if (repository.getDefaultViewKey() == null) {
            shouldFinishActivityLiveData.postValue(true)
            return
        }
        if (refreshDisposable?.isDisposed == false) {
            // The screen's first load is still on its way.
            return
        }
        if (refreshNeeded || repository.getCachedViewKeys()?.contains(viewKey) != true) {
            refreshTaskData(false)
        } else {
            // Pending submissions may have changed while the screen was away.
            postTasks()
        }
    }

    fun fetchMore() {
        val viewKey = currentViewKey ?: return
        // A refresh on its way sets the pages anew (the posted loading value may already be false).
        if (loadingMoreLiveData.value == true || !hasMorePages || isOffline() || loadingLiveData.value == true || refreshDisposable?.isDisposed == false) {
            return
        }
        // setValue marks the fetch at once, so a second call right after this one on the main
        // thread sees true and returns; doFinally clears it through postValue.
        loadingMoreLiveData.value = true
        disposables.add(repository.fetchNextTasks(viewKey)
            .subscribeOn(Schedulers.io())
            .doFinally { loadingMoreLiveData.postValue(false) }
            .subscribe({ nextTasks ->
                // The stored list grows through getTasks; an empty page ends the paging.
                if (nextTasks.isEmpty()) hasMorePages = false
            }, { throwable ->
                onError(TaskExceptions.TaskListLoadException(throwable))
            }, {
                hasMorePages = false
            }))
    }

    /**
     * Views are matched by title, not key, so with two views of the same title the first is used.
     * The selection is cleared before showView, so the posted multi-select state is (false,
     * false).
     */
    fun switchTaskFilter(option: TaskListOption) {
        val view = repository.getViews().firstOrNull { it.title == option.name } ?: return
        if (view.key == currentViewKey) return
        selectedTaskIds = emptySet()
        postMultiSelectState()
        showView(view.key)
        scrollListToTopLiveData.postValue(true)
    }

    /**
     * Nothing is posted here; on failure onError reports it as a TaskOpenException.
     */
    fun starTask(task: SiteTask, newStarredValue: Boolean) {
        disposables.add(Completable.fromAction { repository.starTask(task, newStarredValue) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { throwable -> onError(throwable) }))
    }

    fun openTask(task: SiteTask) {
        // A pending submission is checked first, so it opens even while offline.
        if (repository.pendingSubmissionTaskIds.contains(task.id)) {
            // A form saved for later submission is edited, not fetched again.
            disposables.add(repository.fetchSavedFormTask(task.id)
                .subscribeOn(Schedulers.io())
                .subscribe({ navigationSubject.onNext(it) }, { throwable -> onError(throwable) }))
            return
        }
        if (isOffline()) {
            openOfflineTask(task)
            return
        }
        loadingLiveData.postValue(true)
        // The first matching branch wins: a portal form only raises a dialog, and a legacy task
        // still ASSIGNED needs the user's consent. Any other task has its status updated to the
        // one the attributes report.
        disposables.add(repository.fetchTaskFormAttributes(task.attributesLink)
            .flatMap { attributes ->
                when {
                    attributes.isPortalForm -> Single.just<TaskOpening>(TaskOpening.PortalForm)
                    task.legacyForm && attributes.taskStatus == FormService.TaskStatus.ASSIGNED ->
                        askToAcceptLegacyTask().flatMap { accepted ->
                            if (accepted) acceptTask(task) else Single.just<TaskOpening>(TaskOpening.Declined)
                        }
                    else -> repository.updateTaskFormStatus(task.statusLink, attributes.taskStatus, task.offlineEnabled)
                        .map<TaskOpening> { TaskOpening.Opened(it) }
                }
            }
            .subscribeOn(Schedulers.io())
            .doFinally { loadingLiveData.postValue(false) }
            .subscribe({ opening -> onTaskOpened(task, opening) }, { throwable ->
                // The server no longer has the task for this user: deleted, or accepted by someone else.
                if (throwable is HttpClientErrorException && throwable.statusCode == HttpStatus.NOT_FOUND) {
                    onTaskGone(task)
                } else {
                    onError(throwable)
                }
            }))
    }

    /**
     * The Single ends only when the observer of acceptLegacyTask calls the emitter, so until then
     * the chain waits and the loading flag stays true.
     */
    private fun askToAcceptLegacyTask(): Single<Boolean> =
        Single.create { emitter -> acceptLegacyTaskLiveData.postValue(emitter) }

    /**
     * Accepting uses the same status update as any other open, with ACCEPTED in place of the
     * reported status.
     */
    private fun acceptTask(task: SiteTask): Single<TaskOpening> =
        repository.updateTaskFormStatus(task.statusLink, FormService.TaskStatus.ACCEPTED, task.offlineEnabled)
            .map<TaskOpening> { TaskOpening.Opened(it) }

    /**
     * Example: an Opened result with ACCEPT_FAILED or NO_FORM is handled as a gone task instead of
     * a navigation. A null status link is passed on as an empty string.
     */
    private fun onTaskOpened(task: SiteTask, opening: TaskOpening) {
        when (opening) {
            TaskOpening.PortalForm -> showPortalFormTaskDialogLiveData.postValue(true)
            TaskOpening.Declined -> Unit
            is TaskOpening.Opened -> {
                val formResult = opening.result.formResult
                if (formResult == FormService.FormResult.ACCEPT_FAILED || formResult == FormService.FormResult.NO_FORM) {
                    onTaskGone(task)
                    return
                }
                // The form is stored under the status link it was fetched from.
                navigationSubject.onNext(
                    NavigationEvent.OpenForm(
                        formResult, task.statusLink ?: "", task.id, formResult.isReact,
                        opening.result.offlineFormUuid, task.offlineEnabled
                    )
                )
            }
        }
    }

    /**
     * The task can no longer be opened: the user is told, and it leaves the list.
     */
    private fun onTaskGone(task: SiteTask) {
        taskErrorSubject.onNext(task)
        // Only currentTasks changes; the next emission of the stored list replaces it as a whole.
        currentTasks = currentTasks.filterNot { it.id == task.id }
        postTasks()
    }

    /**
     * Returns silently for tasks that are not fully cached, which toListItem already shows as
     * disabled while offline. The form UI link, not the status link, opens the form, with no uuid
     * and offlineEnabled true.
     */
    private fun openOfflineTask(task: SiteTask) {
        if (!task.offlineEnabled || task.offlineFormState != CachedResponseTable.OfflineFormState.ALL_CACHED) {
            return
        }
        disposables.add(repository.fetchAndStoreOfflineTaskForm(task.formUiLink, task.id)
            .subscribeOn(Schedulers.io())
            .subscribe({ formResult ->
                navigationSubject.onNext(
                    NavigationEvent.OpenForm(formResult, task.formUiLink ?: "", task.id, formResult.isReact, null, true)
                )
            }, { throwable -> onError(throwable) }))
    }

    /**
     * Replaces the whole selection, then rebuilds the items so each row's selected flag follows
     * it.
     */
    fun setSelectedTasks(taskIds: Set<String>) {
        selectedTaskIds = taskIds
        postMultiSelectState()
        postTasks()
    }

    private fun postMultiSelectState() {
        // Example: with two selected tasks, one of them a legacy form, itemsSelected is true and
        // canAccept is false; offline, canAccept is false for any selection.
        val selectedTasks = currentTasks.filter { selectedTaskIds.contains(it.id) }
        // Only tasks with an accept link can be accepted together.
        val canAccept = selectedTasks.isNotEmpty() && !isOffline() && selectedTasks.all { it.statusLink != null && !it.legacyForm }
        multiSelectStateLiveData.postValue(MultiSelectState(selectedTaskIds.isNotEmpty(), canAccept))
    }

    /**
     * Tasks are accepted one after another by concatMapSingle. The first failure stops the rest
     * and keeps the selection; success clears it and refreshes the list.
     */
    fun acceptSelectedTasks() {
        val selectedTasks = currentTasks.filter { selectedTaskIds.contains(it.id) }
        if (selectedTasks.isEmpty()) return
        loadingLiveData.postValue(true)
        disposables.add(Observable.fromIterable(selectedTasks)
            .concatMapSingle { task ->
                repository.updateTaskFormStatus(task.statusLink, FormService.TaskStatus.ACCEPTED, task.offlineEnabled)
            }
            .toList()
            .subscribeOn(Schedulers.io())
            .doFinally { loadingLiveData.postValue(false) }
            .subscribe({
                setSelectedTasks(emptySet())
                refreshTaskData(false)
            }, { throwable -> onError(throwable) }))
    }

    /**
     * Called when a form opened from the list was submitted: the task of [entryId] is done and
     * leaves the list; without an id the list is loaded again.
     */
    @JvmOverloads
    fun onTaskSubmitted(entryId: String? = null) {
        Timber.d("Task form submitted, entry id=%s", entryId)
        // With an id the task just leaves the local list. Without one, refreshNeeded is set first,
        // so if the refresh cannot run offline, refreshIfNecessary runs it later.
        if (entryId != null) {
            currentTasks = currentTasks.filterNot { it.id == entryId }
            postTasks()
            return
        }
        refreshNeeded = true
        refreshTaskData(false)
    }

    fun resetIdleTime() {
        // Stores the current wall-clock time in milliseconds as the last active moment.
        preferences.saveLastActiveTimeStamp(System.currentTimeMillis())
    }

    fun clearAuthRequired() {
        authRequiredLiveData.postValue(AuthRequiredInfo(false, null, null, null))
    }

    fun dismissOfflineBanner() {
        // The banner stays hidden until the device goes online and then offline again.
        bannerDismissed = true
        showBannerLiveData.postValue(false)
    }

    /**
     * A TaskListLoadException is unwrapped only to inspect its cause. Example: a 401 from a
     * refresh arrives wrapped, its cause matches, and authRequired gets show true with no URLs. A
     * list error of any other kind is posted as it is, and any other failure is wrapped in
     * TaskOpenException, even one from starTask.
     */
    private fun onError(throwable: Throwable) {
        Timber.e(throwable, "Site task list error")
        val cause = if (throwable is TaskExceptions.TaskListLoadException) throwable.cause else throwable
        when {
            cause is InAppBrowserAuthResponseException ->
                authRequiredLiveData.postValue(AuthRequiredInfo(true, cause.tokenUrl, cause.contextUrl, true))
            cause is HttpClientErrorException && cause.statusCode == HttpStatus.UNAUTHORIZED ->
                authRequiredLiveData.postValue(AuthRequiredInfo(true, null, null, false))
            else -> lastThrowableLiveData.postValue(
                if (throwable is TaskExceptions.TaskListLoadException) throwable else TaskExceptions.TaskOpenException(throwable)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // tasksDisposable is not in disposables, so it is disposed on its own.
        tasksDisposable?.dispose()
        disposables.dispose()
    }

    /**
     * The three outcomes that openTask's online chain hands to onTaskOpened.
     */
    private sealed class TaskOpening {
        object PortalForm : TaskOpening()
        object Declined : TaskOpening()
        class Opened(val result: com.talsatra.android.database.SitesTaskRepositoryImpl.TaskResult) : TaskOpening()
    }

    /**
     * show is false once the user has acted on it. A null isInAppBrowserAuthError means unknown.
     */
    data class AuthRequiredInfo(
        val show: Boolean,
        val tokenUrl: String?,
        val contextUrl: String?,
        val isInAppBrowserAuthError: Boolean?
    )

    /**
     * itemsSelected follows the selected ids; canAccept also needs every selected task in the list
     * to be acceptable and the device to be online.
     */
    data class MultiSelectState(val itemsSelected: Boolean, val canAccept: Boolean)

    sealed class NavigationEvent {
        class OpenForm(
            val formResult: FormService.FormResult,
            val formLink: String,
            val id: String,
            val useReact: Boolean,
            val offlineFormUuid: String?,
            val offlineEnabled: Boolean?
        ) : NavigationEvent()

        /**
         * backupFormUuid is null for legacy forms, which are edited without a backup copy.
         */
        class OpenPendingForm(val offlineForm: OfflineForm?, val backupFormUuid: String?) : NavigationEvent()
    }

    /**
     * The cause is the failure that was reported.
     */
    sealed class TaskExceptions(cause: Throwable) : Exception(cause) {
        /**
         * The list-load kind marks failures of getTasks, refreshes and paging; onError wraps every
         * other failure that is not an authentication failure in the open kind.
         */
        class TaskListLoadException(cause: Throwable) : TaskExceptions(cause)
        class TaskOpenException(cause: Throwable) : TaskExceptions(cause)
    }
}

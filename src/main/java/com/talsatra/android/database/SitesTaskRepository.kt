/*
 * Declares the data operations behind site task lists: fetching default, tempo, paged and offline
 * tasks, reading views and cached view keys, starring tasks, and fetching, caching and submitting
 * task forms for offline use.
 */
package com.talsatra.android.database

import android.graphics.Typeface

import com.talsatra.android.model.Feed
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.Task
import com.talsatra.android.model.TaskListView
import com.talsatra.android.model.forms.TaskFormAttributes
import com.talsatra.android.service.FormService
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface SitesTaskRepository {
    fun getCustomTypeface(): Typeface?
    fun fetchAndStoreOfflineTaskForm(formLink: String?, taskId: String): Single<FormService.FormResult>
    fun fetchDefaultTempoTasks(): Single<Feed>
    fun fetchDefaultTasks(): Single<List<SiteTask>>
    fun refreshTasksForView(viewKey: String): Single<List<SiteTask>>

    /**
     * @param newStarredValue whether the task is starred the user decides, i.e, false indicates the user wants to mark as unstarred.
     */
    fun starTask(taskToUpdate: SiteTask, newStarredValue: Boolean)
    /**
     * Returns a Maybe, so a call can complete without emitting any list.
     */
    fun fetchNextTasks(viewKey: String): Maybe<List<SiteTask>>
    fun getViews(): List<TaskListView>
    /**
     * Can be null when no default view key is available.
     */
    fun getDefaultViewKey(): String?
    fun getTasks(viewKey: String): Flowable<MutableList<SiteTask>>
    fun getCachedViewKeys(): Set<String>?
    fun fetchTaskFormAttributes(attributesLink: String?): Single<TaskFormAttributes>
    val pendingSubmissionTaskIds: Set<String>
    fun fetchSavedFormTask(taskId: String): Single<SitesTaskListViewModel.NavigationEvent.OpenPendingForm>
    fun cacheOfflineFormAndAttachments(tempoFeedEntry: Task, formHash: String, currentState: CachedResponseTable.OfflineFormState)
    /**
     * isOfflineTask defaults to false when callers omit it.
     */
    fun updateTaskFormStatus(
            statusLink: String?,
            taskStatus: FormService.TaskStatus?,
            isOfflineTask: Boolean = false
    ): Single<SitesTaskRepositoryImpl.TaskResult>
    fun fetchOfflineTasks(): Single<List<SiteTask>>
    fun getOfflineViewKey(): String
    fun reset()
}

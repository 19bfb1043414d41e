/*
 * Drives the lifecycle of a locally stored form copy for one screen: submitting it, saving it,
 * discarding changes, or cleaning up when the activity chain moves on. `initialize` must run
 * first, because the other methods read the two form UUIDs and the action flag it sets. Storage
 * work runs on the RxJava IO scheduler. Each outcome is reported once through a `SingleLiveEvent`,
 * which is exposed only as read-only `LiveData`. Failures are logged and no event is posted, so
 * observers get no signal on error.
 */
package com.talsatra.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.talsatra.android.background.OfflineSubmissionWorker
import com.talsatra.android.database.OfflineFormManagerFactory
import com.talsatra.android.service.FileManager
import com.talsatra.android.service.FormService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.utils.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * View model for React Sail Activity
 */
class ReactSailViewModel @Inject constructor(
    private val offlineFormManagerFactory: OfflineFormManagerFactory,
    private val formService: FormService,
    private val fileManager: FileManager,
    private val session: SessionManager
) : ViewModel() {

    /**
     * Null means no offline copy exists; `discardChanges` then has nothing to delete or restore.
     */
    private var offlineFormUuid: String? = null
    /**
     * When set, names a backup of the form that is deleted on submit or save, or restored into the
     * offline form on discard.
     */
    private var backupFormUuid: String? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Reading this before `initialize` sets it throws `IllegalStateException`, so
     * `onActivityChain` depends on `initialize` having run.
     */
    private var isAction by Delegates.notNull<Boolean>()

    /**
     * `postValue` is used on these because the success callbacks run on the IO thread.
     */
    private val offlineSubmitSuccessLiveEvent = SingleLiveEvent<Boolean>()
    private val offlineSaveSuccessLiveEvent = SingleLiveEvent<Boolean>()
    private val discardLiveEvent = SingleLiveEvent<Boolean>()
    private val activityChainLiveEvent = SingleLiveEvent<Boolean>()

    val offlineSubmitSuccess: LiveData<Boolean>
        get() = offlineSubmitSuccessLiveEvent

    val offlineSaveSuccess: LiveData<Boolean>
        get() = offlineSaveSuccessLiveEvent

    val discardSuccess: LiveData<Boolean>
        get() = discardLiveEvent

    val activityChainSuccess: LiveData<Boolean>
        get() = activityChainLiveEvent

    fun initialize(offlineFormUuid: String?, backupFormUuid: String?, isAction: Boolean) {
        this.offlineFormUuid = offlineFormUuid
        this.backupFormUuid = backupFormUuid
        this.isAction = isAction
    }

    /**
     * Queues the background submission of the form; if there was a backup form, delete it.
     */
    fun onOfflineFormSubmitted() {
        // The worker is queued before the backup is deleted, so submission proceeds even if the
        // deletion fails.
        OfflineSubmissionWorker.queueOfflineSubmissionWorker()
        if (backupFormUuid == null) {
            offlineSubmitSuccessLiveEvent.postValue(true)
        } else {
            disposables.add(Single.fromCallable { deleteBackupForm(backupFormUuid!!) }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { offlineSubmitSuccessLiveEvent.postValue(true) },
                            { Timber.e(it, "Error when updating the offline form uuid on submission") }))
        }
    }

    /**
     * Saves the offline form; if there was a backup form, delete it and finish
     */
    fun offlineSaveAndFinish() {
        // This runs synchronously on the calling thread and requires a non-null `offlineFormUuid`.
        // Only the backup deletion below is moved to the IO scheduler.
        offlineFormManagerFactory.get(offlineFormUuid!!).saveOfflineForm()
        if (backupFormUuid == null) {
            offlineSaveSuccessLiveEvent.postValue(true)
        } else {
            disposables.add(Single.fromCallable { deleteBackupForm(backupFormUuid!!) }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { offlineSaveSuccessLiveEvent.postValue(true) },
                            { Timber.e(it, "Error when updating the offline form uuid on save") }))
        }
    }

    /**
     * Shared by submit and save to remove the backup once the offline form is final.
     */
    private fun deleteBackupForm(backupFormUuid: String) {
        offlineFormManagerFactory.get(backupFormUuid).deleteOfflineForm()
    }

    fun discardChanges() {
        fileManager.clearDownloadedFiles()
        // The branches are checked in order. For example, with both UUIDs set, the backup is
        // restored rather than the offline form being deleted.
        when {
            offlineFormUuid == null -> discardLiveEvent.postValue(true)
            backupFormUuid != null -> restoreBackupForm()
            else -> deleteOfflineForm()
        }
    }

    private fun deleteOfflineForm() {
        val formManager = offlineFormManagerFactory.get(offlineFormUuid!!)
        // The manager is looked up on the caller's thread, and only the deletion runs on the IO
        // scheduler.
        disposables.add(Single.fromCallable { formManager.deleteOfflineForm() }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { discardLiveEvent.postValue(true) },
                        { Timber.e(it, "Error deleting offline form") }))
    }

    private fun restoreBackupForm() {
        // Both UUIDs are read when the callable runs on the IO thread, not when it is built.
        disposables.add(Single.fromCallable { formService.restoreFromBackup(backupFormUuid, offlineFormUuid) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { discardLiveEvent.postValue(true) },
                        { Timber.e(it, "Error restoring backup form") }))
    }

    fun onActivityChain() {
        // Task refresh is flagged only when this screen was not opened as an action.
        if (!isAction) {
            session.markTasksRefreshNeeded()
        }
        // Either UUID may be null independently, and each is deleted only if present.
        disposables.add(Single.fromCallable {
            // Clean up any remaining offline and backup forms
            if (offlineFormUuid != null) {
                offlineFormManagerFactory.get(offlineFormUuid!!).deleteOfflineForm()
            }
            if (backupFormUuid != null) {
                offlineFormManagerFactory.get(backupFormUuid!!).deleteOfflineForm()
            }
            // The value is ignored; the subscriber only posts a fixed `true`.
            true
        }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { activityChainLiveEvent.postValue(true) },
                        { Timber.e(it, "Error deleting offline form") }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending work, so no events are posted after the view model is cleared.
        disposables.dispose()
    }
}

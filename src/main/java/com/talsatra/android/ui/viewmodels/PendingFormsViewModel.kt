/*
 * Backs a pending-forms screen. Clicking an entry either raises a conflict dialog, when its stored
 * modern static form has status FORM_CHANGED, or opens the form. Modern static forms first get a
 * backup copy made on the IO scheduler, then go out on the React event with the backup UUID. Other
 * UI types go straight to the legacy event with a null backup UUID. Deletion takes two steps:
 * showDeleteDialog stages the target and its list position, and deletePendingFormConfirmed deletes
 * it in the background and emits that position. All background work sits in one
 * CompositeDisposable, which onCleared disposes.
 */
package com.talsatra.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.database.OfflineForm.OfflineFormStatus
import com.talsatra.android.database.OfflineForm.UiType
import com.talsatra.android.database.OfflineFormManagerFactory
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.utils.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PendingFormsViewModel @Inject constructor(
    private val formService: FormService,
    private val offlineFormManagerFactory: OfflineFormManagerFactory,
    internal val sessionManager: SessionManager,
    private val analyticsService: AnalyticsService
) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val showDeleteDialogLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val showConflictDialogLiveData: SingleLiveEvent<OfflineForm> = SingleLiveEvent()
    internal val entryDeletedLiveData: SingleLiveEvent<Int> = SingleLiveEvent()
    private val reactPendingFormLoadedLiveData: SingleLiveEvent<OpenPendingForm> = SingleLiveEvent()
    private val legacyPendingFormLoadedLiveData: SingleLiveEvent<OpenPendingForm> = SingleLiveEvent()
    /**
     * Holds the form staged by showDeleteDialog until the user confirms or dismisses; while it is
     * null, a confirm does nothing.
     */
    private var currentDeletePendingForm: DeletePendingForm? = null

    val isLoading: LiveData<Boolean>
        get() = isLoadingLiveData

    val onShowDeleteDialog: LiveData<Boolean>
        get() = showDeleteDialogLiveData

    val onShowConflictDialog: LiveData<OfflineForm>
        get() = showConflictDialogLiveData

    val entryDeleted: LiveData<Int>
        get() = entryDeletedLiveData

    val reactPendingFormLoaded: LiveData<OpenPendingForm>
        get() = reactPendingFormLoadedLiveData

    val legacyPendingFormLoaded: LiveData<OpenPendingForm>
        get() = legacyPendingFormLoadedLiveData

    fun viewPendingForm(entry: OfflineForm) {
        analyticsService.logPendingFormsOpened(entry.formUuid)
        // Only MODERN_STATIC_FORM entries get a backup copy; every other UI type is emitted at
        // once with no backup UUID.
        if (entry.uiType == UiType.MODERN_STATIC_FORM) {
            createBackupAndViewForm(entry)
        } else {
            legacyPendingFormLoadedLiveData.postValue(OpenPendingForm(entry, null))
        }
    }

    /**
     * Reads the stored record through the manager for the entry's UUID rather than using the
     * passed entry's status; the !! throws if that manager holds no form.
     */
    private fun hasModernStaticFormChanged(entry: OfflineForm): Boolean {
        val offlineForm = offlineFormManagerFactory[entry.formUuid].offlineForm!!
        return offlineForm.status === OfflineFormStatus.FORM_CHANGED && entry.uiType == UiType.MODERN_STATIC_FORM
    }

    fun onItemClicked(entry: OfflineForm) {
        if (hasModernStaticFormChanged(entry)) {
            showConflictDialogLiveData.postValue(entry)
        } else {
            viewPendingForm(entry)
        }
    }

    fun createBackupAndViewForm(entry: OfflineForm) {
        // Loading is set true before the work starts, and doFinally sets it back to false on
        // success or error. An error is only logged, so no form-opened event fires then. Callbacks
        // run on the IO thread, so values go out with postValue.
        isLoadingLiveData.postValue(true)
        disposables.add(Single.fromCallable { formService.createReactBackupPendingForm(entry.formUuid) }
            .doFinally { isLoadingLiveData.postValue(false) }
            .subscribeOn(Schedulers.io())
            .subscribe({ uuid: String? ->
                Timber.d(
                    "Created a copy of Form with UUID=%s to be used when the user discards the pending form. Backup form UUID=%s",
                    entry.formUuid, uuid
                )
                reactPendingFormLoadedLiveData.postValue(OpenPendingForm(entry, uuid))
            }) { throwable ->
                Timber.e(
                    throwable,
                    "Error while creating an editable copy for Pending Form with UUID=%s",
                    entry.formUuid
                )
            })
    }

    fun showDeleteDialog(offlineFormUuid: String, position: Int) {
        currentDeletePendingForm = DeletePendingForm(offlineFormUuid, position)
        showDeleteDialogLiveData.postValue(true)
    }

    /**
     * The staged value is captured in pendingFormToDelete, so clearing it right away through
     * dismissDeletePendingForm does not affect the async callback, which still posts the original
     * position.
     */
    fun deletePendingFormConfirmed() {
        currentDeletePendingForm?.let { pendingFormToDelete ->
            val offlineFormManager = offlineFormManagerFactory[pendingFormToDelete.offlineFormUuid]
            disposables.add(Single.fromCallable { offlineFormManager.deleteOfflineForm() }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // After a successful delete, tasks are flagged for refresh, then the position
                    // recorded when the dialog was shown is emitted so the list can remove that
                    // row.
                    sessionManager.markTasksRefreshNeeded()
                    entryDeletedLiveData.postValue(pendingFormToDelete.position)
                }) { throwable ->
                    Timber.e(
                        throwable,
                        "Error while deleting Pending Form with UUID=%s",
                        pendingFormToDelete.offlineFormUuid
                    )
                })
            dismissDeletePendingForm()
        }
    }

    fun dismissDeletePendingForm() {
        currentDeletePendingForm = null
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops delivery from any backup or delete still in flight, so their callbacks
        // no longer post to LiveData after the ViewModel is cleared.
        disposables.dispose()
    }

    /**
     * backupFormUuid holds the copy's UUID for modern static forms and is null for legacy ones.
     */
    class OpenPendingForm(val offlineForm: OfflineForm, val backupFormUuid: String?)

    class DeletePendingForm(val offlineFormUuid: String, val position: Int)

}

/*
 * Drives the account management screen: sign-out, account deletion and client certificate changes,
 * with outcomes reported through LiveData. A click usually posts an AccountAuthAlertType to
 * alertType. The alert is chosen from offline state, kiosk mode and the pending offline form
 * count. The UI shows a dialog and passes the user's answer to onDialogDismissed, which runs the
 * actual sign-out, deletion or certificate removal. Background work runs on the io scheduler,
 * posts results with postValue, and is held in one CompositeDisposable that onCleared disposes.
 */
package com.talsatra.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.SSLSocketFactoryManager
import com.talsatra.android.database.DeviceStatusRepository
import com.talsatra.android.database.OfflineFormTableFactory
import com.talsatra.android.model.Account
import com.talsatra.android.model.AccountAuthAlertType
import com.talsatra.android.model.AuthAlertEvent
import com.talsatra.android.service.AccountValidationService
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.CustomFontDownloadManager
import com.talsatra.android.utils.SingleLiveEvent

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AccountsViewModel @Inject constructor(
    private val offlineFormTableFactory: OfflineFormTableFactory,
    private val accounts: AccountsProvider,
    private val service: AccountValidationService,
    private val deviceStatusRepository: DeviceStatusRepository,
    private val preferences: TalsatraPreferences,
    private val sslSocketFactoryManager: SSLSocketFactoryManager,
    private val analyticsService: AnalyticsService,
    private val customFontDownloadManager: CustomFontDownloadManager,
) : ViewModel() {
    /**
     * Holds the alert the UI should show now. It keeps its last value for new observers, so
     * onDialogDismissed resets it to null.
     */
    private val alertTypeLiveData = MutableLiveData<AccountAuthAlertType?>()
    val alertType: LiveData<AccountAuthAlertType?> = alertTypeLiveData

    enum class AccountError {
        SIGNOUT_FAILED,
        DELETE_FAILED
    }

    private val errorLiveData = SingleLiveEvent<AccountError?>()
    val error: LiveData<AccountError?> = errorLiveData

    private val signOutSuccessSingle = SingleLiveEvent<Long>()
    val signOutSuccess: LiveData<Long> = signOutSuccessSingle

    private val deleteAccountSuccessSingle = SingleLiveEvent<Long>()
    val deleteAccountSuccess: LiveData<Long> = deleteAccountSuccessSingle

    private val disposables = CompositeDisposable()

    private val certificateAddedSingle = SingleLiveEvent<AddAccountsViewModel.Certificate>()
    val certificateAdded: LiveData<AddAccountsViewModel.Certificate> = certificateAddedSingle

    private val certificateRemovedSingle = SingleLiveEvent<Boolean>()
    val certificateRemoved: LiveData<Boolean> = certificateRemovedSingle

    private val genericErrorLiveData = MutableLiveData<GenericError?>()
    val genericError: LiveData<GenericError?> = genericErrorLiveData

    enum class GenericError {
        ALIAS_INVALID,
        NO_CERTIFICATE_SELECTED,
        NO_BROWSER_FOUND
    }

    /**
     * fromCallable defers the table lookup to whatever scheduler the caller subscribes on. An
     * account without an offline form table counts as 0 pending forms.
     */
    private fun fetchPendingFormCount(selectedAccount: Account): Single<Long?> {
        return Single.fromCallable {
            val offlineFormTable = offlineFormTableFactory.getOfflineFormTable(selectedAccount)
            offlineFormTable?.pendingFormCount ?: 0L
        }
    }

    /**
     * Either posts an alert for the UI to confirm or, when online with no pending forms, signs out
     * at once without a dialog.
     */
    fun clickedOnSignOutAccount(selectedAccount: Account?) {
        if (selectedAccount == null) {
            errorLiveData.postValue(AccountError.SIGNOUT_FAILED)
            return
        }
        // Offline sign-out skips the pending form check and always asks for confirmation.
        if (deviceStatusRepository.offline) {
            alertTypeLiveData.postValue(
                AccountAuthAlertType(AuthAlertEvent.SIGNOUT_OFFLINE, selectedAccount.id)
            )
            return
        }
        // Errors from the count lookup are only logged, so the UI gets neither an alert nor an
        // error event.
        disposables.add(
            fetchPendingFormCount(selectedAccount)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { pendingFormCount: Long? ->
                        if (pendingFormCount == null || pendingFormCount != 0L) {
                            // Any nonzero count, for example 3 unsent forms, needs confirmation. A
                            // count of 0 goes straight to signOutAccount from the io thread.
                            alertTypeLiveData.postValue(
                                AccountAuthAlertType(
                                    AuthAlertEvent.SIGNOUT_WITH_PENDING_FORMS,
                                    selectedAccount.id
                                )
                            )
                        } else {
                            signOutAccount(selectedAccount)
                        }
                    },
                    { throwable: Throwable -> Timber.e(throwable) }
                )
        )
    }

    /**
     * Never deletes directly. Each successful count posts an alert, and deletion waits for a
     * confirmed onDialogDismissed. Unlike sign-out, there is no offline check.
     */
    fun clickedOnDeleteAccount(selectedAccount: Account?) {
        if (selectedAccount == null) {
            errorLiveData.postValue(AccountError.DELETE_FAILED)
            return
        }
        disposables.add(
            fetchPendingFormCount(selectedAccount)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { pendingFormCount: Long? ->
                        alertTypeLiveData.postValue(
                            when {
                                // Kiosk mode is checked first, so it wins even with 0 pending
                                // forms.
                                preferences.isKioskModeEnabled -> AccountAuthAlertType(
                                    AuthAlertEvent.DELETE_ACCOUNT_KIOSK_MODE, selectedAccount.id
                                )
                                pendingFormCount == null || pendingFormCount != 0L -> AccountAuthAlertType(
                                    AuthAlertEvent.DELETE_WITH_PENDING_FORMS, selectedAccount.id
                                )
                                else -> AccountAuthAlertType(
                                    AuthAlertEvent.DELETE_NO_PENDING_FORMS, selectedAccount.id
                                )
                            }
                        )
                    },
                    { throwable: Throwable -> Timber.e(throwable) }
                )
        )
    }

    /**
     * Receives the user's answer to the dialog raised from alertType and carries out the confirmed
     * action.
     */
    fun onDialogDismissed(
        confirm: Boolean,
        alertType: AccountAuthAlertType
    ) {
        // Cleared first, even on cancel, so the kept LiveData value does not bring the dialog
        // back.
        alertTypeLiveData.postValue(null)
        if (!confirm) {
            return
        }
        // Handled before the account lookup because certificate alerts carry account id -1L rather
        // than a real account.
        if (alertType.alert === AuthAlertEvent.REMOVE_CERTIFICATE) {
            removeCertificate()
            return
        }
        val account = accounts.getAccount(alertType.accountId)
        // Only the two sign-out events lead to signOutAccount. Every other alert, the kiosk mode
        // one included, leads to deleteAccount.
        if (alertType.alert === AuthAlertEvent.SIGNOUT_WITH_PENDING_FORMS ||
            alertType.alert === AuthAlertEvent.SIGNOUT_OFFLINE
        ) {
            // A missing account throws on the calling thread instead of posting an error event.
            if (account == null) {
                throw NullPointerException()
            }
            signOutAccount(account)
        } else {
            if (account == null) {
                throw NullPointerException()
            }
            deleteAccount(account)
        }
    }

    /**
     * The whole chain, including the success callback, runs on the io thread, which is why results
     * use postValue. The server session is ended first, while the account still holds its token
     * and cookies; the success event and font cancellation happen only if the local sign-out did
     * not throw.
     */
    private fun signOutAccount(account: Account) {
        disposables.add(
            Single.create { emitter: SingleEmitter<Boolean?> ->
                service.signOutFromAccount(account)
                accounts.signOutAccount(account)
                emitter.onSuccess(true)
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { success: Boolean? ->
                        signOutSuccessSingle.postValue(account.id)
                        customFontDownloadManager.cancelCustomFontDownload()
                    },
                    { throwable: Throwable? ->
                        Timber.d(throwable, "Error while signing out")
                        // A throw from either sign-out call lands here. If the server sign-out
                        // throws, the local one never runs.
                        errorLiveData.postValue(AccountError.SIGNOUT_FAILED)
                    }
                )
        )
    }

    /**
     * Same shape as signOutAccount but with one local delete call.
     */
    private fun deleteAccount(account: Account) {
        disposables.add(
            Single.create { emitter: SingleEmitter<Boolean?> ->
                accounts.deleteAccount(account.id)
                emitter.onSuccess(true)
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { success: Boolean? ->
                        deleteAccountSuccessSingle.postValue(account.id)
                        // Metrics are logged and the font download cancelled only after a delete
                        // that did not throw.
                        accounts.logMetrics()
                        customFontDownloadManager.cancelCustomFontDownload()
                    },
                    { throwable: Throwable? ->
                        Timber.d(throwable, "Error while signing out")
                        errorLiveData.postValue(AccountError.DELETE_FAILED)
                    }
                )
        )
    }

    /**
     * Rebuilds the SSL socket factory for the alias on the io thread, and stores the alias and
     * date only once that succeeds.
     */
    fun setCertificateToConnection(alias: String, addedDate: Long) {
        disposables.add(
            resetSSLSocketFactory(alias)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    preferences.certificateAlias = alias
                    preferences.certificateAddedDate = addedDate
                    certificateAddedSingle.postValue(AddAccountsViewModel.Certificate(alias, addedDate))
                    analyticsService.logClientCertsUpdated(true)
                }, { throwable: Throwable ->
                    Timber.e(throwable, "Error getting certificate information from alias.")
                    // On failure the stored certificate is cleared, with the date set to -1L as
                    // removeCertificate does. certificateRemoved also fires, so the UI drops the
                    // alias it just picked.
                    setGenericError(GenericError.ALIAS_INVALID)
                    preferences.certificateAlias = null
                    preferences.certificateAddedDate = -1L
                    certificateRemovedSingle.postValue(true)
                })
        )
    }

    /**
     * Deferred: refreshSSLSocketFactory runs only on subscription, so on the io scheduler here. A
     * null alias is used for removal.
     */
    private fun resetSSLSocketFactory(alias: String?): Completable {
        return Completable.fromAction { sslSocketFactoryManager.refreshSSLSocketFactory(alias) }
    }

    /**
     * Preferences are cleared only after the refresh without a certificate succeeds. A failure is
     * only logged and leaves the stored alias in place.
     */
    fun removeCertificate() {
        disposables.add(
            resetSSLSocketFactory(null)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    preferences.certificateAlias = null
                    preferences.certificateAddedDate = -1L
                    certificateRemovedSingle.postValue(true)
                    analyticsService.logClientCertsUpdated(false)
                }, { throwable: Throwable -> Timber.e(throwable) })
        )
    }

    /**
     * Sends certificate removal through the same confirmation dialog. Confirming reaches
     * removeCertificate via onDialogDismissed.
     */
    fun clickedOnRemoveCertificate() = alertTypeLiveData.postValue(
        AccountAuthAlertType(AuthAlertEvent.REMOVE_CERTIFICATE, -1L)
    )

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending io work from posting to observers after the ViewModel is
        // cleared.
        disposables.dispose()
    }

    fun setGenericError(error: GenericError) {
        genericErrorLiveData.postValue(error)
    }

    fun onGenericErrorDialogDismissed() {
        // Posting null clears the kept error so a returning observer does not show the dialog
        // again.
        genericErrorLiveData.postValue(null)
    }
}

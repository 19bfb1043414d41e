/*
 * Handles client certificate selection while adding an account. It rebuilds the SSL socket factory
 * on the io scheduler and, only on success, stores the alias and date in preferences and fires
 * certificateAdded. The certificate logic matches AccountsViewModel's and shares its GenericError
 * type. Subscriptions live in one CompositeDisposable that is disposed in onCleared.
 */
package com.talsatra.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.SSLSocketFactoryManager
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.utils.SingleLiveEvent

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AddAccountsViewModel @Inject constructor(
    private val preferences: TalsatraPreferences,
    private val sslSocketFactoryManager: SSLSocketFactoryManager,
    private val analyticsService: AnalyticsService
) : ViewModel() {
    /**
     * The alias and the added date passed in by the caller, as stored in preferences.
     */
    class Certificate(val certificateAlias: String, val addedDate: Long)

    private val certificateAddedSingle = SingleLiveEvent<Certificate>()
    val certificateAdded: LiveData<Certificate> = certificateAddedSingle

    private val certificateRemovedSingle = SingleLiveEvent<Boolean>()
    val certificateRemoved: LiveData<Boolean> = certificateRemovedSingle

    /**
     * Keeps its value for new observers until onCertificateErrorDialogDismissed posts null.
     */
    private val certificateErrorLiveData = MutableLiveData<AccountsViewModel.GenericError?>()
    val genericError: LiveData<AccountsViewModel.GenericError?> = certificateErrorLiveData

    private val disposables = CompositeDisposable()

    fun setCertificateToConnection(alias: String, addedDate: Long) {
        disposables.add(
            resetSSLSocketFactory(alias)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    preferences.certificateAlias = alias
                    preferences.certificateAddedDate = addedDate
                    certificateAddedSingle.postValue(Certificate(alias, addedDate))
                    analyticsService.logClientCertsUpdated(true)
                }, { throwable: Throwable ->
                    Timber.e(throwable, "Error getting certificate information.")
                    // A failed refresh clears any stored certificate, with -1L for the date. It
                    // then signals removal so the UI does not keep showing the rejected alias.
                    setCertificateError(AccountsViewModel.GenericError.ALIAS_INVALID)
                    preferences.certificateAlias = null
                    preferences.certificateAddedDate = -1L
                    certificateRemovedSingle.postValue(true)
                })
        )
    }

    /**
     * Nothing runs until subscription, so the refresh happens on the scheduler the caller chooses.
     * A null alias refreshes without a certificate.
     */
    private fun resetSSLSocketFactory(alias: String?): Completable {
        return Completable.fromAction { sslSocketFactoryManager.refreshSSLSocketFactory(alias) }
    }

    /**
     * On failure only a log entry is written, and the stored preferences stay as they were.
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

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun setCertificateError(error: AccountsViewModel.GenericError) {
        certificateErrorLiveData.postValue(error)
    }

    /**
     * Clears the error so the dialog is not shown again when the screen re-observes.
     */
    fun onCertificateErrorDialogDismissed() {
        certificateErrorLiveData.postValue(null)
    }
}

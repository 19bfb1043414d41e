/*
 * Runs sign-in through a browser custom tab and turns its redirect into a saved account.
 * initialize() picks the account and triggers generateBrowserUrl(), which makes a PKCE verifier
 * and challenge and posts the sign-in URL. exchangeToken() later sends the returned token with
 * that same verifier, checks the result and saves the account. Resume and tab-launch events pass
 * through Rx subjects to tell a cancelled login from a redirect. Every outcome reaches the UI
 * through LiveData: added or updated account id, error, cancel, or finish.
 */
package com.talsatra.android.ui.viewmodels

import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsatra.android.TalsatraConfigurations
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.database.InAppBrowserAuthRepository
import com.talsatra.android.model.Account
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.DefaultCustomTabsLauncher.CustomTabData
import com.talsatra.android.utils.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class InAppBrowserAuthViewModel @Inject constructor(
    private val repository: InAppBrowserAuthRepository,
    private val random: Random,
    private val accountsProvider: AccountsProvider,
    private val talsatraConfigurations: TalsatraConfigurations,
    private val preferences: TalsatraPreferences,
    private val analyticsService: AnalyticsService
) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * An injected SecureRandom is reused; any other Random is not used for the verifier, which
     * then comes from a new SecureRandom.
     */
    private val verifierRandom: SecureRandom = random as? SecureRandom ?: SecureRandom()
    private val browserUrlReadyLiveEvent = SingleLiveEvent<CustomTabData>()
    private val accountAddedLiveData = MutableLiveData<Long>()
    private val accountUpdatedLiveData = MutableLiveData<Long>()
    private val authErrorLiveData = MutableLiveData<AuthError>()
    private val userCancelledLoginLiveData = SingleLiveEvent<Boolean>()
    private val activityFinishLiveData = MutableLiveData<Boolean>()
    /**
     * Set only when initialize() has to load the account by id. It later keeps siteUrlStub and
     * signInToken unchanged and decides whether a cancel clears the selected account.
     */
    private var isSessionTimeout = false

    /** The token URL the activity was started with; empty until initialize() gets one. */
    var tokenUrl: String = ""
        private set
    /**
     * Written by generateBrowserUrl() and read by exchangeToken(), so the URL must be generated
     * before the token comes back.
     */
    private var codeVerifier = ""
    private var account: Account? = null
    /**
     * Becomes true once a tab launch has been paired with a resume. It is cleared by a redirect or
     * by a handled cancel, so the next resume with the flag still set means the user closed the
     * tab.
     */
    private var hasCustomTabLaunched = false
    private val onCustomTabLaunchedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val onActivityResumeSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val delayActivityResumeSubject: PublishSubject<Boolean> = PublishSubject.create()

    val browserUrlReady: LiveData<CustomTabData>
        get() = browserUrlReadyLiveEvent

    val accountAdded: LiveData<Long>
        get() = accountAddedLiveData

    val accountUpdated: LiveData<Long>
        get() = accountUpdatedLiveData

    val authError: LiveData<AuthError>
        get() = authErrorLiveData

    val userCancelledLogin: LiveData<Boolean>
        get() = userCancelledLoginLiveData

    val activityFinish: LiveData<Boolean>
        get() = activityFinishLiveData

    init {
        // zip pairs the nth launch with the nth resume. The resume that shows the activity pairs
        // with the later launch and sets the flag. The resume after the tab closes is then checked
        // by closeActivityIfNeeded().
        disposables.add(
            Observable.zip(
                onCustomTabLaunchedSubject,
                onActivityResumeSubject,
                BiFunction<Boolean, Boolean, Boolean> { launched, resumed -> launched && resumed }
            )
                .subscribe(
                    {
                        if (it) {
                            hasCustomTabLaunched = true
                        }
                    },
                    { Timber.e(it) }
                )
        )

        // Resume is handled after a short delay so a pending login redirect can arrive first
        disposables.add(
            delayActivityResumeSubject.delay(ON_RESUME_DELAY, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        if (it) {
                            // Checked before this resume is emitted into the zip, so the return
                            // from the tab reads the flag set by the earlier pair.
                            closeActivityIfNeeded()
                            onActivityResumeSubject.onNext(true)
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    fun initialize(
        initialAccount: Account?,
        accountId: Long?,
        tokenUrl: String?,
        contextUrl: String?
    ) {
        if (initialAccount != null) {
            account = initialAccount
        } else {
            // A missing or null id gives whatever the provider returns; a null account fails the
            // check below and posts GENERIC.
            account = accountsProvider.getAccount(accountId)
            isSessionTimeout = true
        }
        account?.accountType = Account.AccountType.IN_APP_BROWSER_AUTH
        contextUrl?.let {
            // The context URL replaces the account's server before the URL is built.
            account?.server = Uri.parse(contextUrl)
        }
        // A null token URL is stored as an empty string, which exchangeToken() rejects.
        this.tokenUrl = tokenUrl ?: ""
        Timber.d(
            String.format(
                "Launched activity with serverDisplayUrl: %s and token_url: %s",
                account?.serverDisplay,
                tokenUrl
            )
        )
        if (!tokenUrl.isNullOrBlank() && account?.serverDisplay.isNullOrBlank().not()) {
            generateBrowserUrl()
        } else {
            Timber.e("tokenUrl and/or initialAccount are not available in onCreate")
            onError()
        }
    }

    private fun generateBrowserUrl() {
        disposables.add(
            Single.create(
                // PKCE: random code verifier and its SHA-256 challenge, both URL-safe base64 without padding
                SingleOnSubscribe<String> { emitter ->
                    val code = ByteArray(INITIAL_HASH_LENGTH_BYTES)
                    // 32 random bytes encode to a 43-character verifier without padding. Its ASCII
                    // bytes are hashed, and the 32-byte digest also encodes to 43 characters.
                    verifierRandom.nextBytes(code)
                    val codeVerifierBytes = Base64.encode(code, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
                    val messageDigest = MessageDigest.getInstance(HASH_ALGORITHM)
                    messageDigest.update(codeVerifierBytes, 0, codeVerifierBytes.size)
                    val codeChallenge = Base64.encode(
                        messageDigest.digest(),
                        Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
                    )
                    codeVerifier = String(codeVerifierBytes, StandardCharsets.US_ASCII)
                    emitter.onSuccess(String(codeChallenge, StandardCharsets.US_ASCII))
                }
            )
                .subscribeOn(Schedulers.computation())
                .subscribe(
                    { codeChallenge ->
                        val uriBuilder = Uri.parse(account?.serverDisplay).buildUpon().apply {
                            appendQueryParameter(CODE_CHALLENGE_PARAM, codeChallenge)
                            account?.identity?.let {
                                appendQueryParameter(USERNAME, it)
                            }

                            // Skips the account's sign-in token when the server URL already
                            // carries a signin parameter, so the query never holds it twice.
                            if (Uri.parse(account?.serverDisplay).getQueryParameter(SIGNIN) == null) {
                                account?.signInToken?.let {
                                    appendQueryParameter(SIGNIN, it)
                                }
                            }

                            // The stored server entry is removed after a successful save, so a
                            // listed server forces authentication only until the next sign-in with
                            // it succeeds.
                            if ((talsatraConfigurations.isDeviceShared || preferences.isKioskModeEnabled) ||
                                isServerForceAuthN(account?.serverDisplayHost)
                            ) {
                                appendQueryParameter(FORCE_AUTHENTICATION_PARAM, "true")
                            }

                            appendQueryParameter(SCHEME, AUTH_SCHEME)
                        }
                        // postValue lets this run on the computation thread; observers get the tab
                        // data on the main thread.
                        browserUrlReadyLiveEvent.postValue(
                            CustomTabData(
                                uri = uriBuilder.build(),
                                branding = account?.branding,
                                defaultBrowser = talsatraConfigurations.browserName
                            )
                        )
                    }
                )
        )
    }

    fun exchangeToken(token: String) {
        // Local copies of the fields let the lambdas below use a non-null account and a fixed URL
        // even if the fields change.
        val account = account
        val tokenUrl = tokenUrl
        if (tokenUrl.isNullOrBlank() || account == null) {
            Timber.e("tokenUrl and/or initialAccount are not available in onNewIntent")
            onError()
        } else {
            disposables.add(
                repository.exchangeToken(account, tokenUrl, token, codeVerifier)
                    .filter {
                        // The result is accepted when the account had no identity yet, or when its
                        // identity matches. A match is case-sensitive, so "Ann" and "ann" post
                        // UNEXPECTED_USER.
                        when {
                            account.identity.isNullOrBlank() ||
                                it.identity == account.identity -> {
                                val targetSiteUrlStub = it.siteUrlStub
                                if (targetSiteUrlStub.isNullOrBlank()) {
                                    true
                                } else {
                                    // Stubs compare ignoring case. For example, result stub
                                    // "Sales" with discoverable stubs ["sales", "hr"] passes,
                                    // while stub "ops" posts INACCESSIBLE_SITE.
                                    val matched = it.discoverableSites
                                        .any { site -> site.urlStub.equals(it.siteUrlStub, true) }
                                    if (!matched) {
                                        authErrorLiveData.postValue(AuthError.INACCESSIBLE_SITE)
                                    }
                                    // A false filter ends the Maybe empty, so neither callback
                                    // below runs and only the posted error reaches the UI.
                                    matched
                                }
                            }
                            else -> {
                                authErrorLiveData.postValue(AuthError.UNEXPECTED_USER)
                                false
                            }
                        }
                    }
                    .flatMap {
                        account.identity = it.identity
                        if (!isSessionTimeout) {
                            account.apply {
                                // The stub is lowercased with the default locale before saving, so
                                // later stubs for the same site are stored the same way.
                                siteUrlStub = it.siteUrlStub?.lowercase(Locale.getDefault())
                                signInToken = it.signinParameter
                            }
                        }
                        repository.saveAccount(account).toMaybe()
                    }
                    .subscribe(
                        {
                            Timber.d("Successfully saved account information to database")
                            // A successful sign-in drops this host from the force-authentication
                            // set.
                            removeForceAuthNServer(account.serverDisplayHost)
                            if (it.isUpdate) {
                                accountUpdatedLiveData.postValue(it.accountId)
                            } else {
                                accountAddedLiveData.postValue(it.accountId)
                            }
                        },
                        {
                            Timber.e(it, "Error exchanging the token")
                            // A database constraint failure on save is reported as a duplicate
                            // account. Every other failure in the exchange or save becomes
                            // TOKEN_EXCHANGE.
                            if (it is SQLiteConstraintException) {
                                authErrorLiveData.postValue(AuthError.DUPLICATE_ACCOUNT)
                                analyticsService.logDuplicateAccountAdded()
                            } else {
                                authErrorLiveData.postValue(AuthError.TOKEN_EXCHANGE)
                            }
                        }
                    )
            )
        }
    }

    fun onError() {
        authErrorLiveData.postValue(AuthError.GENERIC)
    }

    fun onCustomTabLaunched() {
        onCustomTabLaunchedSubject.onNext(true)
    }

    fun onLoginRedirected() {
        // Clearing the flag before the delayed resume check stops a redirect from being treated as
        // a cancel.
        hasCustomTabLaunched = false
    }

    fun onActivityResumed() {
        // The resume goes through a 250 ms delay first, giving a redirect time to call
        // onLoginRedirected().
        delayActivityResumeSubject.onNext(true)
    }

    private fun closeActivityIfNeeded() {
        // An error already shown means the return from the tab was not a cancel. The posted value
        // tells observers whether this was the current account's session timeout.
        if (hasCustomTabLaunched && authErrorLiveData.value == null) {
            val currentAccountTimeout = isCurrentAccountTimeout()
            if (currentAccountTimeout) {
                // Clears the selection only when the timed-out account is the current one.
                // Re-signing another account leaves the selection as it was.
                accountsProvider.clearSelectedAccount()
            }
            userCancelledLoginLiveData.postValue(currentAccountTimeout)
            hasCustomTabLaunched = false
            analyticsService.logCancelLoginBrowser()
        }
    }

    /**
     * These errors drop the selected account and report a cancel, unless another account than the
     * current one was being signed in again. Any other error just finishes the activity.
     */
    fun onErrorDialogDismiss(authError: AuthError) =
        if ((authError == AuthError.UNEXPECTED_USER ||
            authError == AuthError.NO_BROWSER_FOUND ||
            authError == AuthError.DEFAULT_BROWSER_NOT_FOUND) &&
            (!isSessionTimeout || isCurrentAccountTimeout())) {
            // With no timeout, or the current account's timeout, these errors clear the selection.
            // For another account's timeout, the activity just finishes.
            accountsProvider.clearSelectedAccount()
            userCancelledLoginLiveData.postValue(true)
        } else {
            activityFinishLiveData.postValue(true)
        }

    /**
     * A session timeout is the current account's; an account signed in again from its row on the
     * accounts screen is not the current one, which a cancel or refusal leaves as it was.
     */
    private fun isCurrentAccountTimeout() =
        isSessionTimeout && account?.id == accountsProvider.getCurrentAccount()?.id

    fun resetIdleTime() {
        // Records now as the last active time.
        preferences.saveLastActiveTimeStamp(System.currentTimeMillis())
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the pending delayed resume, the zip and any running token exchange, so none of
        // them post after the view model is gone.
        disposables.dispose()
    }

    /**
     * Compares against the host, so every URL on a listed host gets forceAuthn=true.
     */
    private fun isServerForceAuthN(serverName: String?) =
        preferences.forceAuthnServers.contains(serverName)

    private fun removeForceAuthNServer(serverName: String?) {
        // Works on a copy and stores a new HashSet even when the host was not in the set.
        val serverNames = ArrayList(preferences.forceAuthnServers)
        serverNames.remove(serverName)
        preferences.forceAuthnServers = HashSet(serverNames)
    }

    /** The error being shown; setting it posts it to [authError]. */
    var error: AuthError?
        get() = authErrorLiveData.value
        set(value) {
            // postValue updates the value later on the main thread, so reading error right after
            // setting it off the main thread can still give the old value.
            authErrorLiveData.postValue(value)
        }

    companion object {
        /**
         * Byte count of the random verifier input, which gives 43 characters once encoded.
         */
        private const val INITIAL_HASH_LENGTH_BYTES = 32
        private const val HASH_ALGORITHM = "SHA-256"
        private const val CODE_CHALLENGE_PARAM = "codeChallenge"
        private const val USERNAME = "username"
        private const val SIGNIN = "signin"
        private const val FORCE_AUTHENTICATION_PARAM = "forceAuthn"
        private const val AUTH_SCHEME = "com.talsatra.unisa"
        private const val SCHEME = "scheme"
        /**
         * Milliseconds between a resume and its cancel check.
         */
        private const val ON_RESUME_DELAY: Long = 250
    }

    /**
     * UNEXPECTED_USER, NO_BROWSER_FOUND and DEFAULT_BROWSER_NOT_FOUND lead to a cancel when their
     * dialog is dismissed; the rest finish the activity.
     */
    enum class AuthError {
        GENERIC, TOKEN_EXCHANGE, DUPLICATE_ACCOUNT, INACCESSIBLE_SITE, UNEXPECTED_USER, NO_BROWSER_FOUND, DEFAULT_BROWSER_NOT_FOUND
    }
}

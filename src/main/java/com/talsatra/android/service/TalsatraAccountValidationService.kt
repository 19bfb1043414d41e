/*
 * Checks and signs out accounts against their own servers. Each request uses a request factory
 * bound to that account's cookie jar. Verification reads the server's bootstrap and turns the
 * outcome, or the kind of failure, into a VerificationResult. Sign-out posts to a fixed path and
 * only logs the client errors it meets.
 */
package com.talsatra.android.service

import android.content.Context
import android.net.Uri
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.TalsatraConfigurations
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.model.Account
import com.talsatra.android.model.BootstrapResponseContainer
import com.talsatra.android.model.VerificationResult
import com.talsatra.android.service.http.InAppBrowserAuthResponseException
import com.talsatra.android.service.http.MaintenanceWindowException
import com.talsatra.android.service.http.TalsatraRequestFactory
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory
import javax.inject.Inject
import javax.inject.Singleton
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter
import org.springframework.web.client.RestClientException
import timber.log.Timber

@Singleton
open class TalsatraAccountValidationService @Inject constructor(
    private val templates: TemplateFactory,
    private val sessionManager: SessionManager,
    private val accountsProvider: AccountsProvider,
    private val preferences: TalsatraPreferences,
    private val deviceAttributes: DeviceAttributes,
    private val context: Context,
    private val feedService: FeedService,
    private val sitesService: SitesService,
    private val firebaseRegistrationService: FirebaseRegistrationService,
    private val okHttpClientFactory: TalsatraOkHttpClientFactory,
    private val configurations: TalsatraConfigurations
) : AccountValidationService {

    /**
     * Posts to the server's sign-out path with the account's own sign-in token and cookies, whether
     * or not it is the current account; a server that cannot be reached is only logged, since the
     * account is signed out on the device all the same.
     */
    override fun signOutFromAccount(account: Account) {
        val path = Uri.withAppendedPath(account.server, SIGN_OUT_PATH)
        // A null or blank token leaves the path bare; otherwise the account appends its token to
        // it.
        val url = (if (account.signInToken.isNullOrBlank()) path else account.appendSigninToken(path)).toString()
        try {
            // The Location that postForLocation returns is discarded.
            templates.createTemplate(
                TalsatraRequestFactory.getCustomFactory(account.cookieJar, preferences, deviceAttributes, context, okHttpClientFactory)
            ).postForLocation(url, null)
        } catch (e: RestClientException) {
            // Only RestClientException is caught here, so any other exception reaches the caller.
            Timber.w(e, "Could not end the server session of account %d", account.id)
        }
    }

    override fun verifyAccount(account: Account): VerificationResult {
        // Built on serverWithContext, whereas sign-out builds on server.
        val url = Uri.withAppendedPath(account.serverWithContext, FeedService.BOOTSTRAP_PATH).toString()
        return try {
            val template = templates.createTemplate(
                TalsatraRequestFactory.getCustomFactory(account.cookieJar, preferences, deviceAttributes, context, okHttpClientFactory),
                MappingJackson2HttpMessageConverter()
            )
            // A null body still gives a valid result, with a null user name.
            val bootstrap = template.getForObject(url, BootstrapResponseContainer::class.java)
            VerificationResult.valid(account.server, bootstrap?.userName, null, null)
        } catch (e: InAppBrowserAuthResponseException) {
            // Catch clauses are tried from the top down, so these two exceptions are matched
            // before the general RuntimeException branch below.
            VerificationResult.inAppBrowserAuthChallenge(Uri.parse(e.contextUrl), e)
        } catch (e: MaintenanceWindowException) {
            VerificationResult.maintWindowChallenge(e, account.server)
        } catch (e: RuntimeException) {
            Timber.w(e, "Could not verify the server %s", account.serverDisplay)
            // Every other runtime failure, including Spring's RestClientException, ends as an
            // invalid result instead of being thrown.
            VerificationResult.invalid(e)
        }
    }

    companion object {
        /**
         * Uri.withAppendedPath treats this as an already encoded path, so its slash stays a
         * segment separator.
         */
        const val SIGN_OUT_PATH = "auth/signout"
    }
}

/*
 * Exchanges a token and code verifier obtained through an in-app browser for account bootstrap
 * data over HTTP, and inserts or updates accounts through AccountsProvider. exchangeToken builds
 * the URL-encoded form entity eagerly, then lazily creates a rest template bound to the account's
 * cookie jar and posts on the IO scheduler, turning the response into a VerificationResult.
 * saveAccount does not depend on the exchange and chooses insert or update by whether the account
 * already has an id.
 */
package com.talsatra.android.database

import android.content.Context

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.model.Account
import com.talsatra.android.model.BootstrapResponseContainer
import com.talsatra.android.model.VerificationResult
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.TemplateFactory
import com.talsatra.android.service.http.TalsatraRequestFactory
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.springframework.http.HttpEntity
import org.springframework.http.HttpHeaders
import org.springframework.http.MediaType
import org.springframework.http.converter.FormHttpMessageConverter
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter
import org.springframework.util.LinkedMultiValueMap

class InAppBrowserAuthRepositoryImpl @Inject constructor(
    private val templates: TemplateFactory,
    private val preferences: TalsatraPreferences,
    private val deviceAttributes: DeviceAttributes,
    private val context: Context,
    private val accountsProvider: AccountsProvider,
    private val okHttpClientFactory: TalsatraOkHttpClientFactory
) : InAppBrowserAuthRepository {

    override fun exchangeToken(account: Account,
                               tokenUrl: String,
                               token: String,
                               verifier: String): Single<VerificationResult> {
        // These fields go in the request body. The form content type below makes
        // FormHttpMessageConverter write them URL-encoded.
        val formFields = LinkedMultiValueMap<String, String>().apply {
            add(TOKEN_PARAM, token)
            add(CODE_VERIFIER, verifier)
        }
        val headers = HttpHeaders().apply {
            contentType = MediaType.APPLICATION_FORM_URLENCODED
        }
        val entity = HttpEntity(formFields, headers)
        // Nothing runs until subscription; the template creation and the POST happen inside the
        // callable on Schedulers.io(), so an HTTP or parsing exception reaches the subscriber as
        // an error.
        return Single.fromCallable {
            val restTemplate = templates.createTemplate(
                TalsatraRequestFactory.getCustomFactory(account.cookieJar, preferences, deviceAttributes, context, okHttpClientFactory),
                MappingJackson2HttpMessageConverter(),
                FormHttpMessageConverter()
            )
            // If createTemplate yields null, no request is made and response stays null, so every
            // value passed below becomes null.
            val response = restTemplate?.postForObject(tokenUrl, entity, BootstrapResponseContainer::class.java)
            VerificationResult.validAppBrowserAuth(
                response?.userName,
                response?.sites,
                response?.siteUrlStub,
                response?.signinParameter
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike exchangeToken this has no subscribeOn, so the provider calls run on whichever thread
     * subscribes.
     */
    override fun saveAccount(account: Account): Single<AccountSaveResult> {
        return Single.fromCallable {
            if (account.id == null) {
                val id = accountsProvider.addAccount(account)
                accountsProvider.logMetrics()
                // The false flag marks an insert; if addAccount returns null, id!! throws and the
                // Single fails with that exception.
                AccountSaveResult(id!!, false)
            } else {
                accountsProvider.updateAccount(account)
                AccountSaveResult(account.id, true)
            }
        }
    }

    companion object {
        private const val TOKEN_PARAM = "token"
        private const val CODE_VERIFIER = "codeVerifier"
    }
}

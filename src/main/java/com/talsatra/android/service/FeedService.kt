package com.talsatra.android.service

import android.net.Uri
import com.talsatra.android.database.CacheControllerProvider
import com.talsatra.android.model.BootstrapResponseContainer
import com.talsatra.android.model.TokenRegistration
import javax.inject.Inject
import javax.inject.Singleton
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter

/**
 * Fetches the current account's feeds and session data from its server.
 */
@Singleton
open class FeedService @Inject constructor(
    private val accountsProvider: AccountsProvider,
    private val templates: TemplateFactory,
    private val session: SessionManager,
    private val cacheControllerProvider: CacheControllerProvider
) {
    /**
     * Asks the current account's server for the bootstrap of its session.
     *
     * @throws IllegalStateException when no account is selected
     */
    open fun fetchCurrentAccountBootstrap(): BootstrapResponseContainer {
        val account = accountsProvider.getCurrentAccount() ?: throw IllegalStateException("No account is selected")
        val url = Uri.withAppendedPath(account.server, BOOTSTRAP_PATH).toString()
        return templates.createTemplate(MappingJackson2HttpMessageConverter())
            .getForObject(url, BootstrapResponseContainer::class.java)
    }

    /**
     * Registers this device's Firebase token with the current account's server, with the public
     * key the server encrypts the device's notifications for.
     *
     * @throws IllegalStateException when no account is selected
     */
    open fun sendNotificationRegistration(token: String, publicKey: String) {
        val account = accountsProvider.getCurrentAccount() ?: throw IllegalStateException("No account is selected")
        val url = Uri.withAppendedPath(account.server, NOTIFICATION_REGISTRATION_PATH).toString()
        templates.createTemplate(MappingJackson2HttpMessageConverter())
            .postForLocation(url, TokenRegistration(token, publicKey))
    }

    companion object {
        const val BOOTSTRAP_PATH = "api/mobile/bootstrap"
        const val NOTIFICATION_REGISTRATION_PATH = "api/mobile/notifications/registration"
    }
}

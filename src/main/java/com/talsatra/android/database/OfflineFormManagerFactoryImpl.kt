/*
 * Builds an OfflineFormManager for one offline form, wired to the current account's database, the
 * session's type service, and the shared analytics and cache providers.
 */
package com.talsatra.android.database

import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.SessionManager

import javax.inject.Inject
import javax.inject.Provider

class OfflineFormManagerFactoryImpl @Inject constructor(
        private val accountsProvider: AccountsProvider,
        private val accountDataDbProvider: AccountDataDbProvider,
        private val analyticsService: AnalyticsService,
        private val cacheControllerProvider: CacheControllerProvider,
        private val sessionProvider: Provider<SessionManager>
) : OfflineFormManagerFactory {

    /**
     * The current account and the session are read on each get call, so every manager is bound to
     * whichever account is active at that moment.
     */
    override fun get(offlineFormUuid: String): OfflineFormManager = OfflineFormManager(
            offlineFormUuid,
            accountDataDbProvider.get(accountsProvider.getCurrentAccount()),
            sessionProvider.get().typeService,
            analyticsService,
            cacheControllerProvider)
}

package com.talsatra.android.database

import com.talsatra.android.model.Account
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives the cache controller of an account, over the account's own database.
 */
@Singleton
class CacheControllerProvider @Inject constructor(
    private val factory: CacheControllerFactory,
    private val accountDataDbProvider: AccountDataDbProvider,
) {
    fun get(account: Account): CacheController = get(accountDataDbProvider[account])

    fun get(accountData: AccountDataDb): CacheController = factory.get(accountData)

    fun getAccountData(account: Account): AccountDataDb = accountDataDbProvider[account]
}

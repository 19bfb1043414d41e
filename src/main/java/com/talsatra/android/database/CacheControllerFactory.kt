package com.talsatra.android.database

/**
 * Makes the cache controller of an account's database.
 */
interface CacheControllerFactory {
    fun get(accountData: AccountDataDb): CacheController
}

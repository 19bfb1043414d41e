/*
 * Supplies a new OfflineCacheController wrapping the given account database on each call.
 */
package com.talsatra.android.database

import javax.inject.Inject

class OfflineCacheControllerFactory @Inject constructor() : CacheControllerFactory {
    override fun get(accountData: AccountDataDb): CacheController = OfflineCacheController(accountData)
}

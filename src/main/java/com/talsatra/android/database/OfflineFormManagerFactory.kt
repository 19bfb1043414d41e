package com.talsatra.android.database

/**
 * Makes the manager of an offline form of the current account.
 */
interface OfflineFormManagerFactory {
    operator fun get(offlineFormUuid: String): OfflineFormManager
}

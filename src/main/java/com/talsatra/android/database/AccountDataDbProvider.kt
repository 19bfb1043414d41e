package com.talsatra.android.database

import android.app.Application
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.model.Account
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands out each account's own database, one SQLite file per account named from its uuid, and
 * keeps one open helper per account.
 */
@Singleton
class AccountDataDbProvider @Inject constructor(
    private val application: Application,
    // The component hands the preferences over; nothing here reads them yet.
    @Suppress("UNUSED_PARAMETER") preferences: TalsatraPreferences,
) {
    private val databases = HashMap<String, AccountDataDb>()

    /**
     * Throws IllegalArgumentException when there is no account.
     */
    @Synchronized
    operator fun get(account: Account?): AccountDataDb {
        requireNotNull(account) { "No account to get the data of" }
        return databases.getOrPut(account.uuid) { AccountDataDb(application, databaseName(account)) }
    }

    /**
     * Closes the account's database and deletes its file; a later [get] starts an empty one.
     */
    @Synchronized
    fun deleteAccountDataDb(account: Account) {
        databases.remove(account.uuid)?.close()
        application.deleteDatabase(databaseName(account))
    }

    private fun databaseName(account: Account) = "account_data_${account.uuid}.db"
}

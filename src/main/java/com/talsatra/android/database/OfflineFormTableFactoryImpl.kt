/*
 * Gives the offline form table for an account's database, or null when there is no account or the
 * account has no uuid.
 */
package com.talsatra.android.database

import com.talsatra.android.model.Account

import javax.inject.Inject

class OfflineFormTableFactoryImpl @Inject constructor(
    private val accountDataDbProvider: AccountDataDbProvider
) : OfflineFormTableFactory {

    override fun getOfflineFormTable(account: Account?): OfflineFormTable? {
        return if (account != null && account.uuid != null) {
            OfflineFormTable(accountDataDbProvider[account])
        } else {
            null
        }
    }
}

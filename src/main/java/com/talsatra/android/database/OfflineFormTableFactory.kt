package com.talsatra.android.database

import com.talsatra.android.model.Account

/**
 * Gives the offline forms table of an account.
 */
interface OfflineFormTableFactory {
    fun getOfflineFormTable(account: Account?): OfflineFormTable?
}

package com.talsatra.android.service

import com.talsatra.android.model.Account

/**
 * Checks accounts against their servers and ends their server sessions.
 */
interface AccountValidationService {
    /**
     * Ends [account]'s session on its server, after the app has signed it out on the device.
     */
    fun signOutFromAccount(account: Account)
}

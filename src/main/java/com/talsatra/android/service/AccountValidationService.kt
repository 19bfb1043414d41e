package com.talsatra.android.service

import com.talsatra.android.model.Account
import com.talsatra.android.model.VerificationResult

/**
 * Checks accounts against their servers and ends their server sessions.
 */
interface AccountValidationService {
    /**
     * Ends [account]'s own session on its server (its sign-in token and cookies), before the app
     * signs it out on the device.
     */
    fun signOutFromAccount(account: Account)

    /**
     * Asks [account]'s server for a session bootstrap with the account's cookies, on the calling
     * thread: valid with the user when it answers, else why not (the in-app browser sign-in it
     * asks for, its maintenance window, or invalid).
     */
    fun verifyAccount(account: Account): VerificationResult
}

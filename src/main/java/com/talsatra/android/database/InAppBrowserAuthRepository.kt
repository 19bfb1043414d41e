package com.talsatra.android.database

import com.talsatra.android.model.Account
import com.talsatra.android.model.VerificationResult
import io.reactivex.Single

/**
 * Turns an in-app browser sign-in into a stored account.
 */
interface InAppBrowserAuthRepository {
    /**
     * Exchanges the [token] that the browser sign-in gave, with the [verifier] of its challenge, at
     * [tokenUrl] for the account's session.
     */
    fun exchangeToken(account: Account, tokenUrl: String, token: String, verifier: String): Single<VerificationResult>

    fun saveAccount(account: Account): Single<AccountSaveResult>
}

/**
 * The stored account's id, and whether an existing account was updated rather than added.
 */
data class AccountSaveResult(val accountId: Long, val isUpdate: Boolean)

package com.talsatra.android.database

import com.talsatra.android.model.Account
import com.talsatra.android.service.AccountsProvider

/**
 * The current account, as [AccountsProvider.getCurrentAccount] gives it. AccountsProvider's own
 * `currentAccount` is its protected cache, which hides the getter from Kotlin's property syntax;
 * this lets this package read `accountsProvider.currentAccount`.
 */
internal val AccountsProvider.currentAccount: Account?
    get() = getCurrentAccount()

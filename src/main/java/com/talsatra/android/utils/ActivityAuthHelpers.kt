/*
 * Routes an authentication failure to the screen that can recover from it, launched from the given
 * activity. handleAuthenticationError chooses among the in-app browser, web authentication and
 * account-editing launchers. In kiosk mode, the editing path hands off to the account screen
 * launcher. Each launcher builds an explicit Intent and identifies the account by its ACCOUNT_ID
 * extra. Every launch except the account list is started for a result.
 */
package com.talsatra.android.utils

import android.app.Activity
import android.content.Intent
import com.talsatra.android.R
import com.talsatra.android.Utils
import com.talsatra.android.model.Account
import com.talsatra.android.ui.AccountsActivity
import com.talsatra.android.ui.EditAccountActivity
import com.talsatra.android.ui.InAppBrowserAuthActivity
import com.talsatra.android.ui.MyAccountActivity
import com.talsatra.android.ui.WebAuthActivity

/**
 * A null isInAppBrowserAuthError counts as false, and a null account never matches the SAML check,
 * so both cases fall through to the editing branch.
 */
internal fun handleAuthenticationError(
    currentAccount: Account?,
    activity: Activity,
    tokenUrl: String?,
    contextUrl: String?,
    isInAppBrowserAuthError: Boolean?,
    kioskMode: Boolean
) {
    // In-app browser errors reopen the browser, SAML accounts launch a new webAuth request,
    // any other account is sent to account editing
    if (isInAppBrowserAuthError == true) {
        // This request code comes from a resource id converted by Utils.toRequestId, unlike the
        // fixed numeric codes the other launchers use.
        startInAppBrowserActivity(
                activity,
                currentAccount,
                tokenUrl,
                contextUrl,
                Utils.toRequestId(R.id.in_app_browser_auth_add_account))
    } else if (currentAccount?.isSamlAccount == true) {
        startWebAuthActivity(currentAccount, activity, kioskMode)
    } else {
        startFailedAccountEditActivity(currentAccount, activity, kioskMode)
    }
}

private fun startWebAuthActivity(
    currentAccount: Account,
    act: Activity,
    kioskMode: Boolean
) {
    // Kiosk and normal mode differ in both the mode extra and the request code, so a result
    // handler has to match the code for the mode that launched it.
    val accountsMode = if (kioskMode) 2 else 3
    val requestCode = if (kioskMode) 4 else 2
    val i = Intent(act, WebAuthActivity::class.java)
    i.putExtra("ACCOUNT_ID", currentAccount.id)
    i.putExtra("ACCOUNTS_MODE", accountsMode)
    act.startActivityForResult(i, requestCode)
}

private fun startFailedAccountEditActivity(
    accountProvided: Account?,
    act: Activity,
    kioskMode: Boolean
) {
    // Kiosk mode skips account editing and opens the account screen instead, even when the account
    // is null.
    if (kioskMode) {
        startMyAccountActivity(act, accountProvided)
        return
    }
    val requestCode = 2
    // Without an account there is no id to edit, so the account list opens through startActivity
    // and returns no result.
    if (accountProvided == null) {
        val i = Intent(act, AccountsActivity::class.java)
        act.startActivity(i)
    } else {
        val i = Intent(act, EditAccountActivity::class.java)
        i.putExtra("ACCOUNT_ID", accountProvided.id)
        i.putExtra("ACCOUNTS_MODE", 3)
        act.startActivityForResult(i, requestCode)
    }
}

internal fun startMyAccountActivity(act: Activity, selectedAccount: Account?) {
    val requestCode = 3
    val i = Intent(act, MyAccountActivity::class.java)

    i.putExtra("USERNAME", selectedAccount?.identity)
    i.putExtra("ACCOUNT_ID", selectedAccount?.id)
    i.putExtra("EXTRA_KIOSK_MODE", 1)
    act.startActivityForResult(i, requestCode)
}

internal fun startInAppBrowserActivity(
    act: Activity,
    account: Account?,
    tokenUrl: String?,
    contextUrl: String?,
    requestCode: Int
) {
    val i = Intent(act, InAppBrowserAuthActivity::class.java)
    i.putExtra("token_url", tokenUrl)
    i.putExtra("context_url", contextUrl)
    i.putExtra("ACCOUNT_ID", account?.id)
    act.startActivityForResult(i, requestCode)
}

package com.talsatra.android.service

import android.content.Context
import android.database.sqlite.SQLiteConstraintException

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.database.AccountsDatabase
import com.talsatra.android.model.Account
import com.talsatra.android.model.TempoFilter
import com.talsatra.android.service.http.BasicCookieJar
import com.talsatra.android.ui.WebAuthActivity

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
open class AccountsProvider @Inject constructor(
  val talsatraPrefs: TalsatraPreferences,
  val database: AccountsDatabase,
  val accountDataProvider: AccountDataDbProvider,
  val analyticsService: AnalyticsService
) {
    @JvmField
    protected var currentAccount: Account? = null

    /**
     * Returns the currently selected account or null if no account is selected.
     */
    open fun getCurrentAccount(): Account? {
        // The cached account is reloaded whenever the stored id differs from it. If the lookup
        // returns null, the cache stays null and every later call retries the lookup.
        if (talsatraPrefs.selectedAccountId != null && currentAccount?.id != talsatraPrefs.selectedAccountId) {
            currentAccount = getAccount(talsatraPrefs.selectedAccountId)
        }
        return currentAccount
    }

    /**
     * Only the stored id changes here. getCurrentAccount() reloads the cache on the next call
     * because the ids no longer match. The server URL is reported only if the account is found.
     */
    open fun setCurrentAccountId(id: Long?) {
        talsatraPrefs.selectedAccountId = id
        if (id == null) {
            analyticsService.setSignedOut()
        } else {
            getAccount(id)?.serverDisplayHost?.let {
                analyticsService.setServerUrl(it)
            }
        }
    }

    /**
     * Returns a list of all configured accounts
     *
     * @return List of all accounts stored in the system
     */
    open fun getAllAccounts() : List<Account> {
        // Both a thrown error and a null result become an empty list.
        return try {
            database.getAllAccounts()
        } catch (e: Exception) {
            Timber.e(e, "Error when retrieving accounts.")
            null
        } ?: arrayListOf()
    }

    /**
     * Clears currently selected account
     */
    open fun clearSelectedAccount() {
        currentAccount = null
        setCurrentAccountId(null)
    }

    /**
     * Signs out the current account.
     */
    fun signOutCurrentAccount() {
        // This throws when no account is cached. It reads the field and does not load the account
        // from preferences.
        signOutAccount(currentAccount!!)
    }

    /**
     * Removes cookies, password and the selected account, forces authentication on the
     * account's server and deletes the account's data.
     *
     * @param account Account to sign out
     */
    open fun signOutAccount(account: Account) {
        // this clears the cookies and the password
        clearPasswordAndCookies(account)
        clearSelectedAccount()
        val serverName: String = account.serverDisplayHost
        // The host is recorded so sign-in on that server is forced again.
        addForceAuthnServer(serverName)
        accountDataProvider.deleteAccountDataDb(account)
    }

    open fun clearPasswordAndCookies(account: Account) {
        clearWebAuthCookies()
        account.clearPassword()
        account.cookieJar = BasicCookieJar()
        account.signInToken = null
        updateAccount(account)
    }

    open fun clearWebAuthCookies() {
        WebAuthActivity.clearCookies()
    }

    /**
     * Returns true iff the account present is not configured properly
     * (there is no account set or for some reason the account object can't be retrieved)
     *
     * @return True iff there is no currently set account
     */
    open fun mustConfigureAccount(): Boolean {
        // This checks the cached field rather than calling getCurrentAccount(), so it stays true
        // until getCurrentAccount() has loaded the account once.
        return talsatraPrefs.selectedAccountId == null || currentAccount == null
    }

    fun setCurrentAccountFilter(filter: TempoFilter) {
        val account = currentAccount
        if (account != null) {
            account.lastFilterHref = filter.href
            account.lastFilterRel = filter.rel
            updateAccount(account)
        }
    }

    fun clearCurrentAccountFilter() {
        val account = currentAccount
        if (account != null) {
            account.lastFilterHref = null
            account.lastFilterRel = null
            updateAccount(account)
        }
    }

    /**
     * Get account with this id.
     *
     * @param id Primary key of the account to be returned
     * @return Desired account object or null
     */
    open fun getAccount(id: Long?): Account? {
        return try {
            database.getAccount(id)
        } catch (e: Exception) {
            Timber.e(e, "Error when retrieving account")
            Timber.e("Account with id=%d", id)
            null
        }
    }

    /**
     * Add an account to the SQL database
     *
     * @param toAdd Account to add to the database
     * @return Id of the inserted account
     */
    @Throws(SQLiteConstraintException::class)
    open fun addAccount(toAdd: Account?): Long? {
        if (toAdd == null) {
            // A null account is rejected before it reaches the database.
            throw IllegalArgumentException()
        }
        return try {
            database.addAccount(toAdd)
        } catch (e: SQLiteConstraintException) {
            Timber.e(e, "Error creating Account")
            Timber.e("Account: %s", toAdd)
            throw e
        }
    }

    /**
     * Update the account with id toUpdate.id
     *
     * @param toUpdate new Account object with modified information used to update the existing
     * account in the database of id toUpdate.id
     * @return True iff the update was successful
     */
    @Throws(IllegalArgumentException::class)
    open fun updateAccount(toUpdate: Account): Boolean {
        if (toUpdate.id == null) {
            throw IllegalArgumentException()
        }
        // Any exception other than a missing id is logged and reported as false.
        var result = false
        try {
            result = database.updateAccount(toUpdate)
            // Keeps the cached instance in step with what was written. This runs even when the
            // update returns false, but not when it throws.
            if (currentAccount != null && currentAccount?.id == toUpdate.id) {
                currentAccount = toUpdate
            }
        } catch (e: Exception) {
            Timber.e(e, "Error when updating Account")
            Timber.e("Account id=%d", toUpdate.id)
        }
        return result
    }

    /**
     * Returns false as soon as another account (one with a different id) shares the host. With a
     * null account it returns true, and removing a null host then changes nothing.
     */
    private fun shouldRemoveServerFromPreferences(availableAccounts: List<Account>, accountToDelete: Account?): Boolean {
        for (account: Account in availableAccounts) {
            if (account.id != accountToDelete?.id) {
                if (accountToDelete?.serverDisplayHost == account.serverDisplayHost) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Delete the account with ID
     *
     * @param id ID of the account to be deleted
     */
    open fun deleteAccount(id: Long): Boolean {
        try {
            // The list is read before deletion so the deleted account's host is still known for
            // the check below.
            val allAccounts = getAllAccounts()
            val accountToDelete = allAccounts.find { it.id == id }
            val dbToDelete: AccountDataDb = accountDataProvider[accountToDelete]
            val toReturn = database.deleteAccount(id, dbToDelete)
            val currId = currentAccount?.id
            // Only the cache is cleared here; the selected id in preferences is left as it is.
            if (currId != null && currId == id) {
                analyticsService.setSignedOut()
                currentAccount = null
            }
            if (shouldRemoveServerFromPreferences(allAccounts, accountToDelete)) {
                removeForceAuthnServer(accountToDelete?.serverDisplayHost)
            }
            return toReturn
        } catch (e: Exception) {
            Timber.e(e, "Error when deleting Account")
            Timber.e("Account id=%d", id)
        }
        return false
    }

    open fun deleteAllAccounts(context: Context) {
        try {
            database.deleteAllAccounts(accountDataProvider)
            // The selection is cleared only if deleting every account did not throw.
            clearSelectedAccount()
        } catch (e: Exception) {
            Timber.e(e, "Error when deleting all accounts.")
        }
    }

    /**
     * Checks to see if an Account matches the current user and server
     *
     * @param user Login username
     * @param server Server name to check for
     * @return True iff there is an account that is the same user and the same server
     */
    open fun containsAccount(user: String, server: String): Boolean {
        return getAllAccounts().any {
            it.isSameUser(user) && it.isSameServer(server)
        }
    }

    private fun addForceAuthnServer(serverName: String) {
        // The change is made on a copy, and the stored set is replaced only by assigning the new
        // instance.
        val servers: MutableSet<String> = HashSet(talsatraPrefs.forceAuthnServers)
        servers.add(serverName)
        talsatraPrefs.forceAuthnServers = servers
    }

    private fun removeForceAuthnServer(serverName: String?) {
        val servers: MutableSet<String> = HashSet(talsatraPrefs.forceAuthnServers)
        servers.remove(serverName)
        talsatraPrefs.forceAuthnServers = servers
    }

    open fun logMetrics() {
        val accounts = getAllAccounts()
        analyticsService.setAccountsCount(accounts.size)
        val distinctServers = HashSet<String>()
        // HashSet.add returns false for a host it already holds, so only the first account per
        // host is kept. For hosts a, a, b the count is 2.
        val distinctServersUniqueAccounts = accounts.filter { distinctServers.add(it.serverDisplayHost) }
        analyticsService.setDistinctServersCount(distinctServersUniqueAccounts.size)
    }
}

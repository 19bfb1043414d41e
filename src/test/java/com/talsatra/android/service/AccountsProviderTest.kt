/*
 * Builds AccountsProvider on Robolectric-backed default preferences, an AccountsDatabaseImpl
 * encrypting with DefaultCryptography, a per-account data provider and an analytics subclass that
 * records calls. The tests cover adding and updating accounts, choosing the current one and its
 * filter, signing out, and deletion with its effect on the servers forced to sign in. They also
 * cover refused inputs, metrics logging and password encryption. All collaborators share one
 * preferences object, so generating a new installation key there changes what the database can
 * decrypt.
 */
@file:Suppress("DEPRECATION")

package com.talsatra.android.service

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.preference.PreferenceManager
import android.webkit.CookieManager
import com.talsatra.android.DefaultCryptography
import com.talsatra.android.DefaultPreferences
import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.database.AccountsDatabaseImpl
import com.talsatra.android.model.Account
import com.talsatra.android.model.TempoFilter
import okhttp3.Cookie
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountsProviderTest {

    /**
     * Only these four analytics methods are overridden; each appends a short string so tests can
     * compare order and values.
     */
    private class RecordingAnalytics(context: Context) : AnalyticsService(context) {
        val calls = mutableListOf<String>()
        override fun setSignedOut() { calls += "signed out" }
        override fun setServerUrl(serverUrl: String) { calls += "server $serverUrl" }
        override fun setAccountsCount(count: Int) { calls += "accounts $count" }
        override fun setDistinctServersCount(count: Int) { calls += "servers $count" }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = DefaultPreferences(PreferenceManager.getDefaultSharedPreferences(app), app)
    private val database = AccountsDatabaseImpl(app, preferences, DefaultCryptography(preferences))
    private val accountData = AccountDataDbProvider(app, preferences)
    private val analytics = RecordingAnalytics(app)
    private val accounts = AccountsProvider(preferences, database, accountData, analytics)

    /**
     * Closes the accounts database after each test.
     */
    @After
    fun closeDatabase() {
        database.close()
    }

    private fun account(host: String, identity: String = "alice", password: String? = "secret") =
        Account().apply {
            server = Uri.parse("https://$host/suite")
            this.identity = identity
            this.password = password
        }

    /**
     * addAccount returns the new id, which becomes current; the account returned is the one read
     * back through getCurrentAccount, so later checks see the stored copy.
     */
    private fun addCurrent(account: Account): Account {
        accounts.setCurrentAccountId(accounts.addAccount(account))
        return accounts.getCurrentAccount()!!
    }

    @Test
    fun keepsAccountsTheCurrentOneAndItsFilter() {
        val alice = account("a.example.com")
        // Max-Age and Secure make the cookie persistent and secure, and both flags are expected to
        // survive storage.
        alice.cookieJar.addCookie(Cookie.parse(HttpUrl.get("https://a.example.com/"), "session=s1; Max-Age=3600; Secure")!!)
        val bob = account("b.example.com", "bob")
        // Stored, but not made current.
        val bobId = accounts.addAccount(bob)!!
        val current = addCurrent(alice)

        assertEquals("alice", current.identity)
        assertEquals("secret", current.password)
        val cookie = current.cookieJar.getCookie("session")
        assertEquals("s1", cookie.value())
        assertTrue(cookie.persistent() && cookie.secure())
        assertFalse(accounts.mustConfigureAccount())
        // "ALICE" matches stored "alice", so the identity comparison ignores case.
        assertTrue(accounts.containsAccount("ALICE", "a.example.com"))
        // Two adds and one selection produced a single analytics call, carrying only the host of
        // the current account's server.
        assertEquals(listOf("server a.example.com"), analytics.calls)

        accounts.setCurrentAccountFilter(TempoFilter("/filters/mine", "mine"))
        assertEquals("/filters/mine", accounts.getAccount(alice.id)!!.lastFilterHref)
        accounts.clearCurrentAccountFilter()
        // Setting stored the filter's href on the current account; clearing leaves its rel null.
        assertNull(accounts.getAccount(alice.id)!!.lastFilterRel)

        bob.identity = "robert"
        // addAccount wrote the new id into bob, which updateAccount needs; an account without one
        // is refused with IllegalArgumentException.
        assertTrue(accounts.updateAccount(bob))
        assertEquals(2, accounts.getAllAccounts().size)
        assertEquals("robert", accounts.getAccount(bobId)!!.identity)

        assertTrue(accounts.deleteAccount(bobId))
        assertEquals(listOf(alice.id), accounts.getAllAccounts().map { it.id })
    }

    @Test
    fun signingOutClearsTheCredentialsAndTheAccountsData() {
        val alice = account("a.example.com")
        alice.signInToken = "token"
        alice.cookieJar.addCookie(Cookie.parse(HttpUrl.get("https://a.example.com/"), "session=s1")!!)
        val current = addCurrent(alice)
        // accountData[current] is the account's data database, and opening it creates the file, so
        // its removal on sign-out can be checked.
        val dataFile = app.getDatabasePath(accountData[current].databaseName)
        accountData[current].database()
        // A WebView cookie for the same host; sign-out is expected to clear it.
        CookieManager.getInstance().setCookie("https://a.example.com", "web=1")
        assertTrue(dataFile.exists())

        accounts.signOutCurrentAccount()

        val stored = accounts.getAccount(current.id)!!
        assertNull(stored.password)
        assertNull(stored.signInToken)
        assertTrue(stored.cookieJar.cookies.isEmpty())
        assertNull(CookieManager.getInstance().getCookie("https://a.example.com"))
        // The signed-out account's host is added to the servers that must sign in again.
        assertEquals(setOf("a.example.com"), preferences.forceAuthnServers)
        assertNull(preferences.selectedAccountId)
        assertTrue(accounts.mustConfigureAccount())
        assertFalse(dataFile.exists())
        assertEquals("signed out", analytics.calls.last())

        // With no current account there is nothing to sign out.
        assertThrows(NullPointerException::class.java) { accounts.signOutCurrentAccount() }
    }

    @Test
    fun deletingTheLastAccountOfAServerStopsForcingSignInThere() {
        val first = addCurrent(account("a.example.com"))
        val second = account("a.example.com", "bob")
        accounts.addAccount(second)
        // Preset so the test can see which hosts deletion removes.
        preferences.forceAuthnServers = setOf("a.example.com", "b.example.com")

        // Deleting the current account while another account on the same host remains keeps both
        // hosts and reports a sign-out.
        assertTrue(accounts.deleteAccount(first.id!!))
        assertEquals(setOf("a.example.com", "b.example.com"), preferences.forceAuthnServers)
        assertEquals("signed out", analytics.calls.last())
        assertTrue(accounts.mustConfigureAccount())

        assertTrue(accounts.deleteAccount(second.id!!))
        // Deleting the host's last account drops it from the set; the other host stays.
        assertEquals(setOf("b.example.com"), preferences.forceAuthnServers)
        // The id no longer exists, so deletion reports false.
        assertFalse(accounts.deleteAccount(second.id!!))
    }

    @Test
    fun refusesAccountsItCannotStore() {
        // An account with no id cannot be updated, and a null account cannot be added.
        assertThrows(IllegalArgumentException::class.java) { accounts.updateAccount(account("a.example.com")) }
        assertThrows(IllegalArgumentException::class.java) { accounts.addAccount(null) }
        // One account per server and user.
        accounts.addAccount(account("a.example.com"))
        // Adding the same host and identity again is rejected by a database constraint, and the
        // count stays at 1.
        assertThrows(SQLiteConstraintException::class.java) { accounts.addAccount(account("a.example.com")) }
        assertEquals(1, accounts.getAllAccounts().size)
    }

    @Test
    fun logsTheAccountsAndTheirDistinctServers() {
        accounts.addAccount(account("a.example.com"))
        accounts.addAccount(account("a.example.com", "bob"))
        accounts.addAccount(account("b.example.com"))

        accounts.logMetrics()

        // Three accounts on two distinct hosts, reported in this order.
        assertEquals(listOf("accounts 3", "servers 2"), analytics.calls)
    }

    @Test
    fun storesThePasswordEncrypted() {
        val id = accounts.addAccount(account("a.example.com", password = "secret"))
        // The raw column neither equals nor contains the plaintext password.
        database.readableDatabase.rawQuery("SELECT password FROM accounts WHERE _id=?", arrayOf(id.toString())).use {
            it.moveToFirst()
            assertNotEquals("secret", it.getString(0))
            assertFalse(it.getString(0).contains("secret"))
        }
        assertEquals("secret", accounts.getAccount(id)!!.password)

        // Under another installation key the password cannot be read back, so it reads as none.
        preferences.generateInstallationKey()
        assertNull(accounts.getAccount(id)!!.password)
        assertEquals("alice", accounts.getAccount(id)!!.identity)
    }
}

/*
 * Writes two accounts through AccountsDatabaseImpl, closes it and reads them back through a new
 * instance on the same preferences, so the values checked have passed through a close and reopen.
 * The site account must keep its sign-in type, site URL stub and branding. The plain one, given
 * only a server, must come back as a basic account with no sites, no SAML and no branding.
 */
@file:Suppress("DEPRECATION")

package com.talsatra.android.database

import android.graphics.Color
import android.net.Uri
import android.preference.PreferenceManager
import com.talsatra.android.DefaultCryptography
import com.talsatra.android.DefaultPreferences
import com.talsatra.android.model.Account
import com.talsatra.android.model.Branding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SiteAccountStorageTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = DefaultPreferences(PreferenceManager.getDefaultSharedPreferences(app), app)

    /**
     * Each call opens a new database object over the same app, preferences and cryptography,
     * standing in for a restart.
     */
    private fun database() = AccountsDatabaseImpl(app, preferences, DefaultCryptography(preferences))

    @Test
    fun aSiteAccountKeepsItsSignInTypeSiteAndBrandingAfterARestart() {
        val site = Account().apply {
            server = Uri.parse("https://a.example.com/suite")
            identity = "alice"
            accountType = Account.AccountType.IN_APP_BROWSER_AUTH
            siteUrlStub = "operations"
            branding = Branding(navigationBarColor = Color.RED, activeColor = Color.WHITE, logoUrl = "https://a.example.com/logo.png")
        }
        val plain = Account().apply { server = Uri.parse("https://b.example.com/suite") }
        database().apply {
            addAccount(site)
            addAccount(plain)
            close()
        }

        val reopened = database()
        // addAccount gave each account the id used here to look it up again.
        val storedSite = reopened.getAccount(site.id)
        val storedPlain = reopened.getAccount(plain.id)
        reopened.close()

        assertEquals(Account.AccountType.IN_APP_BROWSER_AUTH, storedSite.accountType)
        assertTrue(storedSite.isSites)
        assertEquals("operations", storedSite.currentSiteUrlStub)
        assertEquals(site.branding, storedSite.branding)
        assertEquals(Color.RED, storedSite.branding.toBundle().getInt(Branding.NAVIGATION_BAR_COLOR))
        // serverWithContext gives the stored server URL with a trailing slash.
        assertEquals("https://a.example.com/suite/", storedSite.serverWithContext.toString())

        // An account whose type was never set reads back as BASIC.
        assertEquals(Account.AccountType.BASIC, storedPlain.accountType)
        assertFalse(storedPlain.isSites || storedPlain.isSamlAccount)
        assertNull(storedPlain.branding)
    }
}

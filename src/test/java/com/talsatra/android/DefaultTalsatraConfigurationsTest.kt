/*
 * Checks that DefaultTalsatraConfigurations reads managed app restrictions through
 * RestrictionsManager, normalises their values and reports each one to AnalyticsService.
 * RecordingAnalytics turns each reporting call into a short string, so the order and the values of
 * the calls can be compared as one list. The restrictions are put on Robolectric's shadow of the
 * system RestrictionsManager before the configurations object is built from it.
 */
package com.talsatra.android

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import com.talsatra.android.service.AnalyticsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultTalsatraConfigurationsTest {

    /**
     * Overrides the six reporting methods; each appends the call's name and its argument as they
     * arrive.
     */
    private class RecordingAnalytics(context: Context) : AnalyticsService(context) {
        val calls = mutableListOf<String>()
        override fun logPasscodeOnLaunchEnforced() { calls += "launch" }
        override fun logPasscodeOnIdleSet(minutes: Int) { calls += "idle $minutes" }
        override fun logSuggestedServersProvided(count: Int) { calls += "servers $count" }
        override fun setSharedDeviceConfiguration(isShared: String) { calls += "shared $isShared" }
        override fun setCertificateBasedAuthenticationEnabled(isEnabled: String) { calls += "certificates $isEnabled" }
        override fun setDefaultBrowser(browserName: String?) { calls += "browser $browserName" }
    }

    private fun configurations(restrictions: Bundle, analytics: AnalyticsService): DefaultTalsatraConfigurations {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
        // The restrictions are set on the shadow before DefaultTalsatraConfigurations is built
        // from the manager.
        shadowOf(manager).setApplicationRestrictions(restrictions)
        return DefaultTalsatraConfigurations(manager, analytics)
    }

    @Test
    fun sanitisesRestrictionValuesAndLogsThem() {
        val analytics = RecordingAnalytics(RuntimeEnvironment.getApplication())
        val set = configurations(Bundle().apply {
            putString(DefaultTalsatraConfigurations.PASSCODE_ON_LAUNCH_KEY, "TRUE")
            putString(DefaultTalsatraConfigurations.PASSCODE_ON_IDLE_KEY, "5")
            putInt(DefaultTalsatraConfigurations.SHARED_DEVICE_KEY, 1)
            putString(DefaultTalsatraConfigurations.ENABLE_CLIENT_CERTIFICATES, "yes")
            putString(DefaultTalsatraConfigurations.SUGGESTED_SERVERS_KEY, "a.com, ,b.com ")
            putString(DefaultTalsatraConfigurations.DEFAULT_BROWSER_KEY, " Chrome ")
        }, analytics)
        // The values map as follows: "TRUE" enables the passcode on launch whatever its case, "5"
        // minutes becomes 300000 ms (5 × 60 × 1000), int 1 marks the device shared, "yes" does not
        // enable certificates, the server list splits on commas with spaces trimmed and blanks
        // dropped, and the browser name is trimmed and lower-cased.
        assertTrue(set.isPasscodeOnLaunchEnforced)
        assertTrue(set.isPasscodeOnIdleDurationEnforced)
        assertEquals(300000, set.passcodeOnIdleDuration)
        assertTrue(set.isDeviceShared)
        assertFalse(set.isCertificateBasedAuthEnabled)
        assertEquals(listOf("a.com", "b.com"), set.suggestedServers)
        assertEquals("chrome", set.browserName)
        // The expected list also fixes the order of the reporting calls, one per restriction.
        assertEquals(listOf("launch", "idle 5", "servers 2", "shared true", "certificates false", "browser chrome"),
            analytics.calls)

        // Values of the wrong type or form turn their feature off.
        val wrong = configurations(Bundle().apply {
            putDouble(DefaultTalsatraConfigurations.PASSCODE_ON_LAUNCH_KEY, 1.0)
            putString(DefaultTalsatraConfigurations.PASSCODE_ON_IDLE_KEY, "five")
            putBoolean(DefaultTalsatraConfigurations.ENABLE_CLIENT_CERTIFICATES, true)
            putInt(DefaultTalsatraConfigurations.SUGGESTED_SERVERS_KEY, 3)
            putString(DefaultTalsatraConfigurations.DEFAULT_BROWSER_KEY, "  ")
        }, AnalyticsService(RuntimeEnvironment.getApplication()))
        assertFalse(wrong.isPasscodeOnLaunchEnforced)
        assertFalse(wrong.isPasscodeOnIdleDurationEnforced)
        // The shared-device key is absent from this bundle, so a missing key also reads as false.
        assertFalse(wrong.isDeviceShared)
        // A real boolean true enables client certificates, which the string "yes" above did not.
        assertTrue(wrong.isCertificateBasedAuthEnabled)
        assertEquals(emptyList<String>(), wrong.suggestedServers)
        // A browser name of spaces only trims to nothing and reads as null.
        assertNull(wrong.browserName)
    }
}

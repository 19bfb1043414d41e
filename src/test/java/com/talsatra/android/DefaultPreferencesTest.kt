/*
 * Robolectric checks of DefaultPreferences over the default shared preferences of a plain
 * Application: the session timeout measured from the last-active timestamp, passcode attempt
 * counting, notification settings, and reset. The file-level suppression covers the deprecated
 * android.preference.PreferenceManager. A DefaultCryptography built on the same preferences shows
 * that text encrypted before reset still decrypts after it.
 */
@file:Suppress("DEPRECATION")

package com.talsatra.android

import android.app.Notification
import android.preference.PreferenceManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.security.GeneralSecurityException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultPreferencesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = DefaultPreferences(PreferenceManager.getDefaultSharedPreferences(app), app)

    @Test
    fun countsPasscodeAttemptsAndTimesTheSessionOut() {
        // With no timestamp saved yet, the session counts as timed out.
        assertTrue(preferences.isSessionTimedOut)
        // A timestamp 5 seconds ahead keeps the session live, and one SESSION_TIMEOUT_MS plus 1 ms
        // in the past is beyond the limit.
        preferences.saveLastActiveTimeStamp(System.currentTimeMillis() + 5000)
        assertFalse(preferences.isSessionTimedOut)
        preferences.saveLastActiveTimeStamp(System.currentTimeMillis() - DefaultPreferences.SESSION_TIMEOUT_MS - 1)
        assertTrue(preferences.isSessionTimedOut)

        // One attempt more than the maximum still gives 0 attempts left, so the count does not go
        // below zero.
        repeat(DefaultPreferences.MAX_PASSCODE_ATTEMPTS + 1) { preferences.registerPasscodeAttempt() }
        assertEquals(0, preferences.attemptsLeft)
        preferences.resetPasscodeAttempts()
        assertEquals(preferences.maxPasscodeAttempts, preferences.attemptsLeft)
    }

    @Test
    fun readsNotificationSettings() {
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, preferences.notificationRingtone)
        // The defaults form a bit mask with lights and vibrate on, so turning the light off leaves
        // DEFAULT_VIBRATE alone.
        assertEquals(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE, preferences.notificationDefaults)
        preferences.setNotificationRingtone(null)
        preferences.setNotificationLightEnabled(false)
        assertNull(preferences.notificationRingtone)
        assertEquals(Notification.DEFAULT_VIBRATE, preferences.notificationDefaults)
    }

    @Test
    fun resetKeepsOnlyWhatIdentifiesTheInstallation() {
        val cryptography = DefaultCryptography(preferences)
        val secret = cryptography.encrypt("secret")
        preferences.selectedAccountId = 3L
        preferences.salt = byteArrayOf(1, 2, 3)
        preferences.setPasscode(true)

        preferences.reset()

        assertNull(preferences.selectedAccountId)
        assertNull(preferences.salt)
        assertFalse(preferences.isPasscodeSet)
        assertEquals("secret", cryptography.decrypt(secret))
        // A changed cipher text is refused.
        val changed = secret.substring(0, 20) + (if (secret[20] == 'A') "B" else "A") + secret.substring(21)
        assertThrows(GeneralSecurityException::class.java) { cryptography.decrypt(changed) }
    }
}

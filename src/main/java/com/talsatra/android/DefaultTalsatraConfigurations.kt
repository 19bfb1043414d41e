/*
 * Reads the app's managed configuration once, at construction, from RestrictionsManager and
 * exposes typed, sanitized values. Each key is read only if present; absent keys fall back to
 * false, -1, an empty list or null. The typed helpers accept several stored forms (strings, ints,
 * booleans) and log any unexpected value instead of throwing. Once every field is set, init
 * reports a summary to AnalyticsService, so all assignments must come before that call.
 */
package com.talsatra.android

import android.content.RestrictionsManager
import android.os.Bundle
import com.talsatra.android.service.AnalyticsService
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class DefaultTalsatraConfigurations @Inject constructor(
    restrictionsManager: RestrictionsManager,
    analyticsService: AnalyticsService,
) : TalsatraConfigurations {
    override val isPasscodeOnLaunchEnforced: Boolean

    /**
     * Idle timeout in minutes, or -1 when it is unset or invalid; any negative value means no idle
     * passcode.
     */
    private val passcodeOnIdleMinutes: Int
    override val isDeviceShared: Boolean
    override val isCertificateBasedAuthEnabled: Boolean
    override val suggestedServers: List<String>
    override val browserName: String?

    init {
        // The restrictions are read once here, so later changes to them are not reflected in this
        // instance.
        val applicationRestrictions = restrictionsManager.applicationRestrictions
        isPasscodeOnLaunchEnforced =
            if (applicationRestrictions.containsKey(PASSCODE_ON_LAUNCH_KEY)) getSanitizedBooleanValue(
                applicationRestrictions,
                PASSCODE_ON_LAUNCH_KEY,
            ) else false
        passcodeOnIdleMinutes =
            if (applicationRestrictions.containsKey(PASSCODE_ON_IDLE_KEY)) getSanitizedIntValue(
                applicationRestrictions,
                PASSCODE_ON_IDLE_KEY,
            ) else -1
        isDeviceShared =
            if (applicationRestrictions.containsKey(SHARED_DEVICE_KEY)) getSanitizedBooleanValue(
                applicationRestrictions,
                SHARED_DEVICE_KEY,
            ) else false
        isCertificateBasedAuthEnabled =
            if (applicationRestrictions.containsKey(ENABLE_CLIENT_CERTIFICATES)) getSanitizedBooleanValue(
                applicationRestrictions,
                ENABLE_CLIENT_CERTIFICATES,
            ) else false
        // The list is empty when the key is missing or its value is not a string.
        suggestedServers =
            if (applicationRestrictions.containsKey(SUGGESTED_SERVERS_KEY)) getSuggestedServersList(applicationRestrictions) else listOf()
        browserName = if (applicationRestrictions.containsKey(DEFAULT_BROWSER_KEY)) getSanitizedStringValue(
            applicationRestrictions,
            DEFAULT_BROWSER_KEY,
        ) else null
        // Must stay last because it reads every field assigned above.
        logManagedConfigurations(analyticsService)
    }

    private fun logManagedConfigurations(analyticsService: AnalyticsService) {
        if (isPasscodeOnLaunchEnforced) {
            analyticsService.logPasscodeOnLaunchEnforced()
        }
        // A value of 0 still counts as enforced; only negative values skip this log.
        if (isPasscodeOnIdleDurationEnforced) {
            analyticsService.logPasscodeOnIdleSet(passcodeOnIdleMinutes)
        }
        if (suggestedServers.isNotEmpty()) {
            analyticsService.logSuggestedServersProvided(suggestedServers.size)
        }
        // The shared-device and certificate flags are sent as the strings "true" or "false", and
        // the browser name is sent even when it is null.
        analyticsService.setSharedDeviceConfiguration(java.lang.Boolean.toString(isDeviceShared))
        analyticsService.setCertificateBasedAuthenticationEnabled(java.lang.Boolean.toString(isCertificateBasedAuthEnabled))
        analyticsService.setDefaultBrowser(browserName)
    }

    private fun getSanitizedBooleanValue(appRestrictions: Bundle, key: String): Boolean {
        val isEnabled: Boolean
        val value = appRestrictions.get(key)
        // Strings are compared with "true" ignoring case, so "TRUE" gives true and "yes" gives
        // false. An Int counts as true only when it is exactly 1.
        when (value) {
            null -> {
                isEnabled = false
                Timber.e("$key is expected to be a boolean value, but got null")
            }

            is String -> {
                isEnabled = value.toBoolean()
            }

            is Int -> {
                isEnabled = value == 1
            }

            is Boolean -> {
                isEnabled = value
            }

            else -> {
                // Any other type, for example a Long, logs its class and yields false.
                isEnabled = false
                Timber.e("$key is expected to be a boolean value, but got: ${value::class}")
            }
        }
        return isEnabled
    }

    private fun getSanitizedStringValue(appRestrictions: Bundle, key: String): String? {
        val sanitizedString: String?
        val value = appRestrictions.get(key)
        when (value) {
            null -> {
                sanitizedString = null
                Timber.e("$key is expected to be a string value, but got null")
            }

            is String -> {
                // A blank string becomes null; otherwise the value is trimmed and lowercased with
                // the default locale, so " MyBrowser " becomes "mybrowser".
                sanitizedString = value.takeUnless { it.isBlank() }?.trim()?.lowercase(Locale.getDefault())
            }

            else -> {
                sanitizedString = null
                Timber.e("$key is expected to be a string value, but got: ${value::class}")
            }
        }
        return sanitizedString
    }

    private fun getSanitizedIntValue(appRestrictions: Bundle, key: String): Int {
        var sanitizedValue: Int
        val value = appRestrictions.get(key)
        // A numeric string such as "10" parses to 10. Non-numeric strings, null and other types
        // all become -1, which disables the idle passcode.
        when (value) {
            null -> {
                sanitizedValue = -1
                Timber.e("$key is expected to be an Int value, but got null")
            }
            is String -> {
                sanitizedValue = try {
                    value.toInt()
                } catch (e: NumberFormatException) {
                    Timber.e("$key is expected to be an Int value, but got an invalid String: $value")
                    -1
                }
            }
            is Int -> {
                sanitizedValue = value
            }
            else -> {
                sanitizedValue = -1
                Timber.e("$key is expected to be an Int value, but got: ${value::class}")
            }
        }

        return sanitizedValue
    }

    /**
     * Bundle.get is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun getSuggestedServersList(appRestrictions: Bundle): List<String> {
        var sanitizedStringsList: List<String>
        val serversValue = appRestrictions.get(SUGGESTED_SERVERS_KEY)

        when (serversValue) {
            null -> {
                Timber.e("suggestedServers is expected to be a String value, but got null")
                sanitizedStringsList = listOf()
            }
            is String -> {
                val servers = appRestrictions.getString(SUGGESTED_SERVERS_KEY, "")
                // Splits on commas, drops blank entries and trims the rest, so "a.com, ,b.com,"
                // yields [a.com, b.com].
                sanitizedStringsList = servers.split(",").filter { it.isNotBlank() }.map { it.trim() }
            }
            else -> {
                Timber.e("suggestedServers is expected to be a String value, but got: ${serversValue::class}")
                sanitizedStringsList = listOf()
            }
        }
        return sanitizedStringsList
    }

    /**
     * Converts minutes to milliseconds, so 5 gives 300000 and -1 gives -60000; check
     * isPasscodeOnIdleDurationEnforced first. The Int product overflows for values above 35791
     * minutes.
     */
    override val passcodeOnIdleDuration: Int
        get() = passcodeOnIdleMinutes * 60 * 1000

    override val isPasscodeOnIdleDurationEnforced: Boolean
        get() = passcodeOnIdleMinutes >= 0

    companion object {
        /**
         * Key used for retrieving passcode on launch policy.
         */
        const val PASSCODE_ON_LAUNCH_KEY = "promptPasscodeOnLaunch"

        /**
         * Key used for retrieving idle timeout policy.
         */
        const val PASSCODE_ON_IDLE_KEY = "promptPasscodeOnIdleTimeout"

        /**
         * Key used for retrieving shared device configuration.
         */
        const val SHARED_DEVICE_KEY = "isDeviceShared"

        const val ENABLE_CLIENT_CERTIFICATES = "enableClientCertificates"

        const val SUGGESTED_SERVERS_KEY = "suggestedServers"

        const val DEFAULT_BROWSER_KEY = "defaultBrowser"
    }
}

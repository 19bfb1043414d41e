/*
 * Stores each setting under its own SharedPreferences key and reads it back with a fixed fallback,
 * either a literal or a BuildConfig value, so a setting never written reads as that fallback.
 * Writes use apply(), which returns before the disk write, except generateInstallationKey, which
 * uses commit(). Some answers are derived rather than stored: session timeout from the last active
 * time, attempts left from a failure count, kiosk mode from the device's lock task state, and
 * notification defaults from two flags. DefaultCryptography reads its key from here.
 */
package com.talsatra.android;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * The app's settings, kept in the SharedPreferences the component provides. Defaults come from
 * BuildConfig where the build sets one.
 */
public class DefaultPreferences implements TalsatraPreferences {

    /**
     * How long the app may stay inactive before the session counts as timed out.
     */
    static final long SESSION_TIMEOUT_MS = 15 * 60 * 1000;

    /**
     * The number of failures allowed before getAttemptsLeft reaches 0; getMaxPasscodeAttempts
     * reports the same number.
     */
    static final int MAX_PASSCODE_ATTEMPTS = 10;

    /**
     * 32 bytes make a 256-bit AES key, which Base64 stores as 44 characters.
     */
    private static final int INSTALLATION_KEY_BYTES = 32;

    /**
     * These strings are the stored keys. Renaming one makes existing installs read the fallback,
     * and the old value stays behind under the old name.
     */
    private static final String PASSCODE_SET = "passcode_set";
    private static final String SELECTED_ACCOUNT_ID = "selected_account_id";
    private static final String DIAGNOSTICS_ENABLED = "diagnostics_enabled";
    private static final String INSTALLATION_STRING = "installation_string";
    private static final String ENCRYPTED_INSTALLATION_STRING = "encrypted_installation_string";
    private static final String INSTALLATION_KEY = "installation_key";
    private static final String CERTIFICATE_ALIAS = "certificate_alias";
    private static final String CERTIFICATE_ADDED_DATE = "certificate_added_date";
    private static final String OFFLINE_ENABLED = "offline_enabled";
    private static final String DEV_KIOSK_MODE_ENABLED = "dev_kiosk_mode_enabled";
    private static final String FORCE_AUTHN_SERVERS = "force_authn_servers";
    private static final String PERFORMANCE_MONITOR_ENABLED = "performance_monitor_enabled";
    private static final String SHOW_FORGOT_PASSWORD_LINK = "show_forgot_password_link";
    private static final String SHOW_CAPTURED_LOCATION = "show_captured_location";
    private static final String MODERN_STATIC_OFFLINE_ENABLED = "modern_static_offline_enabled";
    private static final String IN_APP_BROWSER_AUTH_ENABLED = "in_app_browser_auth_enabled";
    private static final String OPAQUE_TASK_ID_ENABLED = "opaque_task_id_enabled";
    private static final String NOTIFICATIONS_ENABLED = "notifications_enabled";
    private static final String NOTIFICATION_LIGHT_ENABLED = "notification_light_enabled";
    private static final String NOTIFICATION_VIBRATE_ENABLED = "notification_vibrate_enabled";
    private static final String NOTIFICATION_RINGTONE = "notification_ringtone";
    private static final String HARDCODED_URL = "hardcoded_url";
    private static final String LAST_ACTIVE_TIME = "last_active_time";
    private static final String SALT = "salt";
    private static final String PASSCODE_ATTEMPTS = "passcode_attempts";
    private static final String PICKER_COLUMN_MODE = "picker_column_mode";

    private final SharedPreferences preferences;
    private final Application application;

    @Inject
    public DefaultPreferences(SharedPreferences preferences, Application application) {
        this.preferences = preferences;
        this.application = application;
    }

    @Override
    public boolean isPasscodeSet() {
        return preferences.getBoolean(PASSCODE_SET, false);
    }

    /**
     * Clears every setting except what identifies this installation: its strings and the key the
     * stored passwords are encrypted with.
     */
    @Override
    public void reset() {
        // One editor collects every removal and apply() writes them together. The editor changes
        // nothing until apply(), so the loop sees every key as it was.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            // The passcode flag, salt, failure count, selected account and all other settings go;
            // only these three keys survive.
            if (!key.equals(INSTALLATION_STRING) && !key.equals(ENCRYPTED_INSTALLATION_STRING)
                    && !key.equals(INSTALLATION_KEY)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    @Override
    public Long getSelectedAccountId() {
        // The contains check lets 0 be a real id: without it, an unset selection would read as
        // account 0.
        return preferences.contains(SELECTED_ACCOUNT_ID) ? preferences.getLong(SELECTED_ACCOUNT_ID, 0) : null;
    }

    @Override
    public boolean isSelectedAccount(Long accountId) {
        // Checking accountId first avoids calling equals on null. A null id therefore never counts
        // as selected, even when no account is selected.
        return accountId != null && accountId.equals(getSelectedAccountId());
    }

    /**
     * A null id removes the selection.
     */
    @Override
    public void setSelectedAccountId(Long value) {
        if (value == null) {
            preferences.edit().remove(SELECTED_ACCOUNT_ID).apply();
        } else {
            preferences.edit().putLong(SELECTED_ACCOUNT_ID, value).apply();
        }
    }

    @Override
    public boolean isDiagnosticsCollectionEnabled() {
        // Until the user chooses, the build decides whether diagnostics are collected.
        return preferences.getBoolean(DIAGNOSTICS_ENABLED, BuildConfig.DIAGNOSTICS_ENABLED_BY_DEFAULT);
    }

    @Override
    public void setDiagnosticsCollectionEnabled(boolean enable) {
        preferences.edit().putBoolean(DIAGNOSTICS_ENABLED, enable).apply();
    }

    /**
     * Diagnostics go to App Center, so a build without an App Center id cannot collect them.
     */
    @Override
    public boolean isDiagnosticsFeatureDisabled() {
        return BuildConfig.APP_CENTER_ID.isEmpty();
    }

    @Override
    public String getInstallationString() {
        return preferences.getString(INSTALLATION_STRING, null);
    }

    @Override
    public void setInstallationString(String installationString) {
        preferences.edit().putString(INSTALLATION_STRING, installationString).apply();
    }

    @Override
    public String getEncryptedInstallationString() {
        return preferences.getString(ENCRYPTED_INSTALLATION_STRING, null);
    }

    @Override
    public void setEncryptedInstallationString(String encryptedInstallationString) {
        preferences.edit().putString(ENCRYPTED_INSTALLATION_STRING, encryptedInstallationString).apply();
    }

    /**
     * @return the key generateInstallationKey made, Base64, or null before the first one
     */
    @Override
    public String getInstallationKey() {
        return preferences.getString(INSTALLATION_KEY, null);
    }

    /**
     * Makes a new random 256-bit key, replacing any earlier one. It is written at once, so that
     * the key a password was encrypted with is never lost to a pending write.
     */
    @Override
    public void generateInstallationKey() {
        byte[] key = new byte[INSTALLATION_KEY_BYTES];
        new SecureRandom().nextBytes(key);
        preferences.edit().putString(INSTALLATION_KEY, Base64.encodeToString(key, Base64.NO_WRAP)).commit();
    }

    @Override
    public String getCertificateAlias() {
        return preferences.getString(CERTIFICATE_ALIAS, null);
    }

    @Override
    public void setCertificateAlias(String certificateAlias) {
        preferences.edit().putString(CERTIFICATE_ALIAS, certificateAlias).apply();
    }

    @Override
    public Long getCertificateAddedDate() {
        // The same contains check as for the selected account, so a stored 0 stays distinct from
        // no date.
        return preferences.contains(CERTIFICATE_ADDED_DATE) ? preferences.getLong(CERTIFICATE_ADDED_DATE, 0) : null;
    }

    @Override
    public void setCertificateAddedDate(Long timestamp) {
        if (timestamp == null) {
            preferences.edit().remove(CERTIFICATE_ADDED_DATE).apply();
        } else {
            preferences.edit().putLong(CERTIFICATE_ADDED_DATE, timestamp).apply();
        }
    }

    @Override
    public boolean isOfflineEnabled() {
        return preferences.getBoolean(OFFLINE_ENABLED, true);
    }

    @Override
    public boolean isDevKioskModeEnabled() {
        return preferences.getBoolean(DEV_KIOSK_MODE_ENABLED, false);
    }

    @Override
    public void setDevKioskModeEnabled(boolean enable) {
        preferences.edit().putBoolean(DEV_KIOSK_MODE_ENABLED, enable).apply();
    }

    /**
     * @return a copy: the set SharedPreferences holds must not be changed
     */
    @Override
    public Set<String> getForceAuthnServers() {
        return new HashSet<>(preferences.getStringSet(FORCE_AUTHN_SERVERS, new HashSet<>()));
    }

    @Override
    public void setForceAuthnServers(Set<String> forceAuthnServers) {
        // Copying the argument keeps later changes to the caller's set out of what is stored.
        preferences.edit().putStringSet(FORCE_AUTHN_SERVERS, new HashSet<>(forceAuthnServers)).apply();
    }

    @Override
    public boolean isPerformanceMonitorEnabled() {
        return preferences.getBoolean(PERFORMANCE_MONITOR_ENABLED, false);
    }

    @Override
    public void setPerformanceMonitorEnabled(boolean enable) {
        preferences.edit().putBoolean(PERFORMANCE_MONITOR_ENABLED, enable).apply();
    }

    /**
     * Kiosk mode is on while the device keeps the app pinned (lock task mode), or when the
     * developer setting turns it on.
     */
    @Override
    public boolean isKioskModeEnabled() {
        // The developer flag decides without asking the system.
        if (isDevKioskModeEnabled()) {
            return true;
        }
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Both pinned and locked lock task states count, since only NONE is excluded. A missing
        // ActivityManager counts as not in kiosk mode.
        return activityManager != null && activityManager.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE;
    }

    @Override
    public boolean isShowForgotPasswordLinkEnabled() {
        return preferences.getBoolean(SHOW_FORGOT_PASSWORD_LINK, true);
    }

    @Override
    public boolean isShowCapturedLocationEnabled() {
        return preferences.getBoolean(SHOW_CAPTURED_LOCATION, false);
    }

    @Override
    public void setShowCapturedLocationEnabled(boolean enable) {
        preferences.edit().putBoolean(SHOW_CAPTURED_LOCATION, enable).apply();
    }

    @Override
    public boolean isModernStaticOfflineEnabled() {
        return preferences.getBoolean(MODERN_STATIC_OFFLINE_ENABLED, true);
    }

    @Override
    public void setModernStaticOfflineEnabled(boolean enable) {
        preferences.edit().putBoolean(MODERN_STATIC_OFFLINE_ENABLED, enable).apply();
    }

    @Override
    public boolean isInAppBrowserAuthEnabled() {
        return preferences.getBoolean(IN_APP_BROWSER_AUTH_ENABLED, BuildConfig.ENABLE_IN_APP_BROWSER_AUTH);
    }

    @Override
    public void setInAppBrowserAuthEnabled(boolean enable) {
        preferences.edit().putBoolean(IN_APP_BROWSER_AUTH_ENABLED, enable).apply();
    }

    @Override
    public boolean isOpaqueTaskIdEnabled() {
        return preferences.getBoolean(OPAQUE_TASK_ID_ENABLED, BuildConfig.ENABLE_OPAQUE_TASK_ID);
    }

    @Override
    public void setOpaqueTaskIdEnabled(boolean enable) {
        preferences.edit().putBoolean(OPAQUE_TASK_ID_ENABLED, enable).apply();
    }

    @Override
    public boolean areNotificationsEnabled() {
        return preferences.getBoolean(NOTIFICATIONS_ENABLED, true);
    }

    @Override
    public boolean isNotificationLightEnabled() {
        return preferences.getBoolean(NOTIFICATION_LIGHT_ENABLED, true);
    }

    @Override
    public boolean isNotificationVibrateEnabled() {
        return preferences.getBoolean(NOTIFICATION_VIBRATE_ENABLED, true);
    }

    /**
     * @return the chosen sound, the system's notification sound when none was chosen, or null when
     * silence was chosen (an empty path)
     */
    @Override
    public Uri getNotificationRingtone() {
        // There are three cases. A key never written gives the system default sound. An empty
        // string, which setNotificationRingtone stores for null, gives null for silence. Anything
        // else is parsed as a URI.
        String path = preferences.getString(NOTIFICATION_RINGTONE, null);
        if (path == null) {
            return Settings.System.DEFAULT_NOTIFICATION_URI;
        }
        return path.isEmpty() ? null : Uri.parse(path);
    }

    /**
     * @return the Notification.DEFAULT_* flags of the light and vibration settings; the sound is
     * set apart, from getNotificationRingtone
     */
    @Override
    public int getNotificationDefaults() {
        // With both flags at their default of true, the result is DEFAULT_LIGHTS |
        // DEFAULT_VIBRATE; with both off, it is 0.
        int defaults = 0;
        if (isNotificationLightEnabled()) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        if (isNotificationVibrateEnabled()) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        return defaults;
    }

    @Override
    public void setNotificationsEnabled(boolean enable) {
        preferences.edit().putBoolean(NOTIFICATIONS_ENABLED, enable).apply();
    }

    @Override
    public void setNotificationLightEnabled(boolean enable) {
        preferences.edit().putBoolean(NOTIFICATION_LIGHT_ENABLED, enable).apply();
    }

    @Override
    public void setNotificationVibrateEnabled(boolean enable) {
        preferences.edit().putBoolean(NOTIFICATION_VIBRATE_ENABLED, enable).apply();
    }

    @Override
    public void setNotificationRingtone(String ringtoneUriPath) {
        // Storing "" keeps "no sound" apart from "never chosen", which reads as the system
        // default.
        preferences.edit().putString(NOTIFICATION_RINGTONE, ringtoneUriPath == null ? "" : ringtoneUriPath).apply();
    }

    @Override
    public String getHardcodedURL() {
        return preferences.getString(HARDCODED_URL, null);
    }

    @Override
    public void setHardcodedURL(String url) {
        preferences.edit().putString(HARDCODED_URL, url).apply();
    }

    /**
     * True when nothing was recorded as active for longer than SESSION_TIMEOUT_MS, or never.
     */
    @Override
    public boolean isSessionTimedOut() {
        // A missing time reads as 0, the epoch, so a session never recorded is always far past the
        // timeout.
        long lastActive = preferences.getLong(LAST_ACTIVE_TIME, 0);
        // With 900000 ms as the limit, activity saved at 10:00:00 still counts at exactly
        // 10:15:00, since the difference must exceed the limit; it times out a millisecond later.
        // A saved time later than the clock gives a negative difference and does not time out.
        return System.currentTimeMillis() - lastActive > SESSION_TIMEOUT_MS;
    }

    @Override
    public void saveLastActiveTimeStamp(long timestamp) {
        // The caller supplies the timestamp, and isSessionTimedOut compares it with milliseconds
        // from System.currentTimeMillis().
        preferences.edit().putLong(LAST_ACTIVE_TIME, timestamp).apply();
    }

    @Override
    public byte[] getSalt() {
        String salt = preferences.getString(SALT, null);
        // Base64 text is kept in storage and raw bytes come out; no stored salt gives null.
        return salt == null ? null : Base64.decode(salt, Base64.NO_WRAP);
    }

    @Override
    public void setSalt(byte[] salt) {
        // Encoded with NO_WRAP, the same flag getSalt decodes with, so the bytes round-trip
        // unchanged.
        preferences.edit().putString(SALT, salt == null ? null : Base64.encodeToString(salt, Base64.NO_WRAP)).apply();
    }

    @Override
    public void setPasscode(boolean passcodeSet) {
        // Records only whether a passcode exists; this class never stores the passcode itself.
        preferences.edit().putBoolean(PASSCODE_SET, passcodeSet).apply();
    }

    @Override
    public int getAttemptsLeft() {
        // With 10 allowed, 3 failures leave 7, and 12 failures give max(0, -2) = 0, so the result
        // never goes negative.
        return Math.max(0, MAX_PASSCODE_ATTEMPTS - preferences.getInt(PASSCODE_ATTEMPTS, 0));
    }

    @Override
    public int getMaxPasscodeAttempts() {
        return MAX_PASSCODE_ATTEMPTS;
    }

    /**
     * Counts one failed passcode entry.
     */
    @Override
    public void registerPasscodeAttempt() {
        // A count never stored starts at 0, so the first failure stores 1.
        preferences.edit().putInt(PASSCODE_ATTEMPTS, preferences.getInt(PASSCODE_ATTEMPTS, 0) + 1).apply();
    }

    @Override
    public void resetPasscodeAttempts() {
        // Removing the key makes the count read as 0 again, so getAttemptsLeft returns the full
        // 10.
        preferences.edit().remove(PASSCODE_ATTEMPTS).apply();
    }

    @Override
    public int getPickerColumnMode() {
        return preferences.getInt(PICKER_COLUMN_MODE, 0);
    }

    @Override
    public void setPickerColumnMode(int mode) {
        preferences.edit().putInt(PICKER_COLUMN_MODE, mode).apply();
    }
}

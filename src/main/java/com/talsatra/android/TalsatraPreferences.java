/*
 * Declares the settings contract the app reads and writes: account selection, diagnostics,
 * installation and certificate values, offline, kiosk and feature toggles, notification options,
 * passcode state and a picker layout mode. Most entries come as a getter and setter pair. Some are
 * read-only in this interface, such as isOfflineEnabled, isKioskModeEnabled, isSessionTimedOut and
 * the passcode attempt counts, so their values are decided inside the implementation.
 */
package com.talsatra.android;

import android.net.Uri;

import java.util.Set;

/**
 * Settings store injected into TalsatraApplication. Its onCreate reads isOfflineEnabled and
 * isDiagnosticsCollectionEnabled and writes the last-active time.
 */
public interface TalsatraPreferences {

    boolean isPasscodeSet();

    void reset();

    /**
     * The id is a boxed Long, so it can be null, and unboxing a null value throws
     * NullPointerException.
     */
    Long getSelectedAccountId();

    boolean isSelectedAccount(Long accountId);

    void setSelectedAccountId(Long value);

    boolean isDiagnosticsCollectionEnabled();

    void setDiagnosticsCollectionEnabled(boolean enable);

    boolean isDiagnosticsFeatureDisabled();

    String getInstallationString();

    void setInstallationString(String installationString);

    String getEncryptedInstallationString();

    void setEncryptedInstallationString(String encryptedInstallationString);

    String getInstallationKey();

    void generateInstallationKey();

    String getCertificateAlias();

    void setCertificateAlias(String certificateAlias);

    Long getCertificateAddedDate();

    void setCertificateAddedDate(Long timestamp);

    boolean isOfflineEnabled();

    boolean isDevKioskModeEnabled();

    void setDevKioskModeEnabled(boolean enable);

    Set<String> getForceAuthnServers();

    void setForceAuthnServers(Set<String> forceAuthnServers);

    boolean isPerformanceMonitorEnabled();

    void setPerformanceMonitorEnabled(boolean enable);

    boolean isKioskModeEnabled();

    boolean isShowForgotPasswordLinkEnabled();

    boolean isShowCapturedLocationEnabled();

    void setShowCapturedLocationEnabled(boolean enable);

    boolean isModernStaticOfflineEnabled();

    void setModernStaticOfflineEnabled(boolean enable);

    boolean isInAppBrowserAuthEnabled();

    void setInAppBrowserAuthEnabled(boolean enable);

    boolean isOpaqueTaskIdEnabled();

    void setOpaqueTaskIdEnabled(boolean enable);

    boolean areNotificationsEnabled();

    boolean isNotificationLightEnabled();

    boolean isNotificationVibrateEnabled();

    /**
     * The ringtone is read back as a Uri but set from a String path, so callers convert between
     * the two forms.
     */
    Uri getNotificationRingtone();

    int getNotificationDefaults();

    void setNotificationsEnabled(boolean enable);

    void setNotificationLightEnabled(boolean enable);

    void setNotificationVibrateEnabled(boolean enable);

    void setNotificationRingtone(String ringtoneUriPath);

    String getHardcodedURL();

    void setHardcodedURL(String url);

    //security details
    boolean isSessionTimedOut();

    /**
     * TalsatraApplication.onCreate passes the current time plus 5000 ms, so values ahead of the
     * clock are expected here.
     */
    void saveLastActiveTimeStamp(long timestamp);

    byte[] getSalt();

    void setSalt(byte[] salt);

    void setPasscode(boolean passcodeSet);

    int getAttemptsLeft();

    int getMaxPasscodeAttempts();

    void registerPasscodeAttempt();

    void resetPasscodeAttempts();

    /**
     * The mode is a bare int, and this interface defines no allowed range for it.
     */
    int getPickerColumnMode();

    void setPickerColumnMode(int mode);
}

package com.talsatra.android

/**
 * Contains the managed configuration values.
 */
interface TalsatraConfigurations {
    /**
     * Returns `true` if the user must enter a passcode when the app is launched.
     */
    val isPasscodeOnLaunchEnforced: Boolean

    /**
     * Returns `true` if a duration is set for the maximum time allowed from the last time the user interacted with the app
     * to becoming idle. After the user becomes idle the user must enter a passcode to continue using the app.
     */
    val isPasscodeOnIdleDurationEnforced: Boolean

    /**
     * Returns the number of milliseconds to wait for the user to become idle after the last interaction before prompting for a
     * passcode. Only meaningful when [isPasscodeOnIdleDurationEnforced] returns `true`.
     */
    val passcodeOnIdleDuration: Int

    /**
     * Returns true if this device is a shared device, false otherwise
     */
    val isDeviceShared: Boolean

    /**
     * Returns a list of suggested servers that should be provided when list is not empty. Otherwise, an empty list
     */
    val suggestedServers: List<String>

    /**
     * Returns the managed configurated default browser name, null if not set
     */
    val browserName: String?

    /**
     * Returns true if client certificate based authentication is enabled, false otherwise
     */
    val isCertificateBasedAuthEnabled: Boolean
}

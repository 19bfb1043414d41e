package com.talsatra.android.model

/**
 * The alerts shown before an account is signed out, deleted or loses its certificate.
 */
enum class AuthAlertEvent {
    SIGNOUT_OFFLINE,
    SIGNOUT_WITH_PENDING_FORMS,
    DELETE_ACCOUNT_KIOSK_MODE,
    DELETE_WITH_PENDING_FORMS,
    DELETE_NO_PENDING_FORMS,
    REMOVE_CERTIFICATE
}

package com.talsatra.android.model

/**
 * Thrown when a legacy form the server sent cannot be shown on a mobile device (its designer did
 * not make it mobile-enabled).
 */
class FormNotMobileException(message: String? = null) : RuntimeException(message)

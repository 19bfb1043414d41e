/*
 * Holds a nullable device token and public key, read from JSON.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TokenRegistration(var deviceToken: String? = null, var publicKey: String? = null)

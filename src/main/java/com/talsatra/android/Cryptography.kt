package com.talsatra.android

import java.security.GeneralSecurityException

/**
 * Encrypts what the app keeps on the device, such as account passwords, with this installation's
 * key.
 */
interface Cryptography {
    /**
     * Returns [plainText] encrypted, as text that [decrypt] reads back.
     */
    @Throws(GeneralSecurityException::class)
    fun encrypt(plainText: String): String

    /**
     * Throws when [cipherText] was not made by [encrypt] with this installation's key, or was
     * changed since.
     */
    @Throws(GeneralSecurityException::class)
    fun decrypt(cipherText: String): String
}

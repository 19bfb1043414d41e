/*
 * Implements Cryptography with a key read from TalsatraPreferences on each call and created there
 * when missing. encrypt and decrypt share one layout: 12 IV bytes, then GCM output ending in a
 * 128-bit tag.
 */
package com.talsatra.android

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * AES-GCM with the installation key from the preferences: 256 random bits, made on first use. Each
 * text gets a fresh random IV, stored in front of the cipher text; the whole is Base64.
 */
class DefaultCryptography @Inject constructor(
    private val preferences: TalsatraPreferences,
) : Cryptography {
    /**
     * One generator serves every IV this instance makes.
     */
    private val random = SecureRandom()

    @Throws(GeneralSecurityException::class)
    override fun encrypt(plainText: String): String {
        val iv = ByteArray(IV_BYTES)
        random.nextBytes(iv)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, iv))
        // For the 5-byte text "hello", 12 IV bytes plus 5 cipher bytes plus a 16-byte tag make 33
        // bytes, which Base64 writes as 44 characters on one line.
        return Base64.encodeToString(iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    @Throws(GeneralSecurityException::class)
    override fun decrypt(cipherText: String): String {
        val bytes = try {
            Base64.decode(cipherText, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            // Wrapping leaves callers of decrypt with only the one exception type they already
            // handle.
            throw GeneralSecurityException("Not Base64", e)
        }
        if (bytes.size < IV_BYTES) {
            throw GeneralSecurityException("Too short to hold an IV")
        }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_BYTES))
        return String(cipher.doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES), Charsets.UTF_8)
    }

    /**
     * Synchronized so that two threads on this instance cannot both find no key and each generate
     * one. If they did, the second key would replace the first and orphan any text already
     * encrypted with it.
     */
    @Synchronized
    private fun key(): SecretKey {
        if (preferences.installationKey == null) {
            preferences.generateInstallationKey()
        }
        return SecretKeySpec(Base64.decode(preferences.installationKey, Base64.NO_WRAP), "AES")
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_BYTES = 12
        private const val TAG_BITS = 128
    }
}

package com.talsatra.android

import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import org.apache.commons.codec.binary.Base64

/**
 * Opens the payload of a push notification. The server sends three Base64 texts: the AES secret
 * key encrypted with the device's public RSA key, the initialization vector, and the payload
 * encrypted with the secret key.
 */
open class FirebaseCryptographer @Inject constructor(private val keyPair: KeyPairProvider) {

    /**
     * For payloads encrypted in AES/GCM, which pads nothing; a payload that is not one fails its
     * authentication check with a GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    open fun decryptPayloadWithoutPadding(payload: String, iv: String, key: String): String {
        val cipher = Cipher.getInstance(AES_GCM)
        cipher.init(Cipher.DECRYPT_MODE, decryptSecretKey(key), GCMParameterSpec(GCM_TAG_BITS, decode(iv)))
        return String(cipher.doFinal(decode(payload)), Charsets.UTF_8)
    }

    /**
     * For payloads encrypted in AES/CBC with PKCS#5 padding.
     */
    @Throws(GeneralSecurityException::class)
    open fun decryptPayload(payload: String, iv: String, key: String): String {
        val cipher = Cipher.getInstance(AES_CBC)
        cipher.init(Cipher.DECRYPT_MODE, decryptSecretKey(key), IvParameterSpec(decode(iv)))
        return String(cipher.doFinal(decode(payload)), Charsets.UTF_8)
    }

    private fun decryptSecretKey(encryptedKey: String): SecretKeySpec {
        val privateKey = keyPair.privateKey ?: throw GeneralSecurityException("No private key on this device")
        val cipher = Cipher.getInstance(RSA)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return SecretKeySpec(cipher.doFinal(decode(encryptedKey)), AES)
    }

    private fun decode(text: String): ByteArray = Base64.decodeBase64(text)

    companion object {
        private const val RSA = "RSA/ECB/PKCS1Padding"
        private const val AES = "AES"
        private const val AES_GCM = "AES/GCM/NoPadding"
        private const val AES_CBC = "AES/CBC/PKCS5Padding"
        private const val GCM_TAG_BITS = 128
    }
}

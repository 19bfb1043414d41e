package com.talsatra.android

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The device's RSA key pair for push notifications: the server encrypts each notification's secret
 * key with the public key, which the app registers with the server, and only this device's private
 * key opens it. The pair lives in the Android key store and is made on first use.
 */
@Singleton
open class KeyPairProvider @Inject constructor(private val application: Application) {

    private val keyPair: KeyPair? by lazy { loadOrCreateKeyPair() }

    /**
     * The public key to register with the server, or null when the key store cannot give one.
     */
    open val publicKey: PublicKey?
        get() = keyPair?.public

    /**
     * The private key that opens what the server encrypted, or null when the key store cannot
     * give one.
     */
    open val privateKey: PrivateKey?
        get() = keyPair?.private

    private fun loadOrCreateKeyPair(): KeyPair? {
        return try {
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            val entry = keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry
            if (entry != null) {
                KeyPair(entry.certificate.publicKey, entry.privateKey)
            } else {
                val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
                generator.initialize(
                    KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(KEY_SIZE)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build()
                )
                generator.generateKeyPair()
            }
        } catch (e: GeneralSecurityException) {
            Timber.e(e, "Could not get the notification key pair")
            null
        } catch (e: IOException) {
            Timber.e(e, "Could not read the key store")
            null
        } catch (e: RuntimeException) {
            Timber.e(e, "The key store is not available")
            null
        }
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "talsatra_push_notifications"
        private const val KEY_SIZE = 2048
    }
}

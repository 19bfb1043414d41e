/*
 * Registers the device's push token with the feed service, together with the Base64 text of the
 * device public key. Registration only happens when both the resource flag and the user's
 * notification preference allow it. registerCurrentToken either reuses the cached token or asks
 * FirebaseInstanceId for one. Both paths hand the token to a single-thread executor, so
 * registrations run off the caller's thread, one at a time in submission order. The token is
 * cached before the key check, so it is kept even when no public key is available yet.
 */
package com.talsatra.android.service

import android.content.res.Resources
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.KeyPairProvider
import com.talsatra.android.R
import com.google.firebase.iid.FirebaseInstanceId
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import org.apache.commons.codec.binary.Base64
import timber.log.Timber

@Singleton
open class FirebaseRegistrationService @Inject constructor(
    private val preferences: TalsatraPreferences,
    private val feedService: FeedService,
    private val resources: Resources,
    private val keyPairProvider: KeyPairProvider,
    private val firebaseInstanceId: Provider<FirebaseInstanceId>
) {

    /**
     * A single worker thread keeps server registrations from overlapping.
     */
    private val backgroundExecutor = Executors.newSingleThreadExecutor()
    open var latestFirebaseToken: String? = null
        protected set

    open fun registerNotificationToken(token: String) {
        if (resources.getBoolean(R.bool.push_notifications_enabled) && preferences.areNotificationsEnabled()) {
            Timber.d("Updating firebase token.")
            latestFirebaseToken = token
            val publicKeyString = getPublicKeyString()
            if (publicKeyString == null) {
                Timber.w("No key or token available, not registering Firebase token with server.")
                return
            }
            try {
                // Server failures are logged and swallowed, so neither the executor task nor the
                // caller sees the exception.
                feedService.sendNotificationRegistration(token, publicKeyString)
            } catch (e: Exception) {
                Timber.e(e, "Unable to register device's Firebase token with server.")
            }
        } else {
            Timber.d("Notifications feature is disabled. Firebase tokens won't be registered with Talsatra servers.")
        }
    }

    open fun registerCurrentToken() {
        val latestToken = this.latestFirebaseToken
        // The instance-id lookup is skipped only when there is both a cached token and a public
        // key. Otherwise a token is fetched asynchronously, and only a successful result leads to
        // registration.
        if (latestToken != null && keyPairProvider.publicKey != null) {
            registerInBackground(latestToken)
        } else {
            firebaseInstanceId.get().instanceId.addOnSuccessListener { registerInBackground(it.token) }
        }
    }

    private fun registerInBackground(token: String) {
        backgroundExecutor.execute { registerNotificationToken(token) }
    }

    private fun getPublicKeyString(): String? {
        val publicKey = keyPairProvider.publicKey
        return publicKey?.let {
            try {
                // Takes the key's encoded bytes as Base64 text. An encoding failure yields null,
                // which makes registerNotificationToken return before contacting the server.
                String(Base64.encodeBase64(it.encoded), Charsets.UTF_8)
            } catch (e: Exception) {
                Timber.e("Could not generate String publicKey.")
                null
            }
        }
    }
}

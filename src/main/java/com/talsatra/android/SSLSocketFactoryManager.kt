package com.talsatra.android

import io.reactivex.Flowable
import javax.net.ssl.SSLSocketFactory

/**
 * Keeps the SSL socket factory that presents the client certificate chosen for the app, and tells
 * when it changes.
 */
interface SSLSocketFactoryManager {
    /**
     * Emits after each refresh of the factory.
     */
    val factoryUpdates: Flowable<Boolean>

    /**
     * Returns the factory for the chosen certificate, or null when there is none to present.
     */
    fun getSSLSocketFactory(): SSLSocketFactory?

    fun setSSLSocketFactory(sslSocketFactory: SSLSocketFactory?)

    /**
     * Builds the factory again for the certificate stored under [alias] and notifies
     * [factoryUpdates].
     */
    fun refreshSSLSocketFactory(alias: String?)
}

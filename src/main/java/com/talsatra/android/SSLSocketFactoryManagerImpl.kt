/*
 * Lazily builds, caches and hands out a TLS socket factory for certificate-based authentication,
 * built by the provider from the stored certificate alias. getSSLSocketFactory returns null
 * whenever configuration disables certificate auth. refreshSSLSocketFactory rebuilds the factory
 * from a given alias and only then emits true, so subscribers never see a stale factory.
 */
package com.talsatra.android

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLSocketFactory

@Singleton
class SSLSocketFactoryManagerImpl @Inject constructor(
    val preferences: TalsatraPreferences,
    val configurations: TalsatraConfigurations,
    private val sslSocketFactoryProvider: SSLSocketFactoryProvider
) : SSLSocketFactoryManager {
    /**
     * Null means nothing is cached; if the provider returns null, the next get tries again.
     */
    private var sslSocketFactory = null as SSLSocketFactory?
    private val factoryUpdatesSubject = PublishSubject.create<Boolean>()

    override val factoryUpdates: Flowable<Boolean>
    get() {
        // The subject does not replay, so subscribers only see refreshes made after they
        // subscribe.
        return factoryUpdatesSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun getSSLSocketFactory(): SSLSocketFactory? {
        return if (!configurations.isCertificateBasedAuthEnabled) {
            null
        } else if (sslSocketFactory != null) {
            sslSocketFactory
        } else {
            val result = sslSocketFactoryProvider.getSocketFactory(preferences.certificateAlias)
            setSSLSocketFactory(result)
            result
        }
    }

    override fun setSSLSocketFactory(sslSocketFactory: SSLSocketFactory?) {
        this.sslSocketFactory = sslSocketFactory
    }

    override fun refreshSSLSocketFactory(alias: String?) {
        setSSLSocketFactory(sslSocketFactoryProvider.getSocketFactory(alias))
        factoryUpdatesSubject.onNext(true)
    }
}

package com.talsatra.android.service.okhttp

import com.talsatra.android.SSLSocketFactoryManager
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.http.BasicCookieJar
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the OkHttp clients of the app: each keeps the cookies of one account, presents the
 * client certificate when one is chosen and logs its requests.
 */
@Singleton
class TalsatraOkHttpClientFactory @Inject constructor(
    private val accountsProvider: AccountsProvider,
    private val interceptor: Interceptor,
    private val sslSocketFactoryManager: SSLSocketFactoryManager,
    private val trustManager: X509TrustManager,
) : OkHttpClientFactory {
    private var baseClient: OkHttpClient? = null
    private var baseSocketFactory: SSLSocketFactory? = null

    /**
     * A client keeping its cookies in [cookieJar] that passes each request through
     * [requestInterceptor], then logs it.
     */
    fun create(cookieJar: BasicCookieJar, requestInterceptor: Interceptor): OkHttpClient =
        baseClient().newBuilder()
            .cookieJar(cookieJar)
            .addInterceptor(requestInterceptor)
            .addInterceptor(BasicLoggingInterceptor(LOG_HEADERS))
            .build()

    /**
     * A client with the current account's cookies. Without a current account, cookies last as long
     * as the client.
     */
    override fun get(): OkHttpClient =
        create(accountsProvider.getCurrentAccount()?.cookieJar ?: BasicCookieJar(), interceptor)

    /**
     * The client the others are built from, so that they share connections and threads. It is
     * built again when the certificate's socket factory changes, so that no connection made with
     * the former certificate is reused.
     */
    @Synchronized
    private fun baseClient(): OkHttpClient {
        val socketFactory = sslSocketFactoryManager.getSSLSocketFactory()
        val client = baseClient
        if (client != null && socketFactory === baseSocketFactory) {
            return client
        }
        val builder = OkHttpClient.Builder()
        if (socketFactory != null) {
            builder.sslSocketFactory(socketFactory, trustManager)
        }
        return builder.build().also {
            baseClient = it
            baseSocketFactory = socketFactory
        }
    }

    private companion object {
        /**
         * Headers are not logged: they carry cookies and the account's type cache.
         */
        const val LOG_HEADERS = false
    }
}

/*
 * Builds a TLS socket factory that takes its client key material for an alias from
 * TalsatraX509Impl and checks servers with the injected trust manager.
 */
package com.talsatra.android

import android.content.Context

import com.talsatra.android.service.okhttp.TalsatraX509Impl

import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

open class SSLSocketFactoryProvider @Inject constructor(
    private val trustManager: X509TrustManager,
    private val context: Context
) {
    open fun getSocketFactory(alias: String?): SSLSocketFactory? {
        // A null alias yields null without creating a context.
        return alias?.let {
            val sslContext = SSLContext.getInstance("TLS")
            // A null random source lets the platform choose its default.
            sslContext.init(arrayOf(TalsatraX509Impl(context, alias)), arrayOf(trustManager), null)
            sslContext.socketFactory
        }
    }
}

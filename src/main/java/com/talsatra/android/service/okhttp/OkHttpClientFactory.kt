package com.talsatra.android.service.okhttp

import okhttp3.OkHttpClient

/**
 * Gives the OkHttp client that the app's requests go through.
 */
interface OkHttpClientFactory {
    fun get(): OkHttpClient
}

package com.talsatra.android.service.okhttp

import android.app.Application
import android.content.Context
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.R
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.http.BasicCookieJar
import com.talsatra.android.service.http.HttpUtils
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's User-Agent and its Accept-Language (the language of the app's texts, as the React
 * screens send it) to every request.
 *
 * The account (through the accounts provider or its cookie jar) and the preferences are taken as
 * the callers pass them; no header of this interceptor depends on them.
 */
class RequestInterceptor private constructor(
    private val deviceAttributes: DeviceAttributes,
    private val context: Context,
) : Interceptor {

    @Suppress("UNUSED_PARAMETER")
    @Inject
    constructor(
        accountsProvider: AccountsProvider,
        deviceAttributes: DeviceAttributes,
        application: Application,
        preferences: TalsatraPreferences,
    ) : this(deviceAttributes, application)

    @Suppress("UNUSED_PARAMETER")
    constructor(
        preferences: TalsatraPreferences,
        cookieJar: BasicCookieJar,
        deviceAttributes: DeviceAttributes,
        context: Context,
    ) : this(deviceAttributes, context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", HttpUtils.getSanitizedHeaderValue(HttpUtils.getUserAgent(deviceAttributes.isLargeDevice)))
            .header("Accept-Language", HttpUtils.getAcceptLanguageLocale(context.getString(R.string.locale_key)))
            .build()
        return chain.proceed(request)
    }
}

package com.talsatra.android.service

import com.talsatra.android.DeviceAttributes
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory
import com.squareup.otto.Bus
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The current account's sites, for the screens the component injects it into.
 */
@Singleton
open class SitesService @Inject constructor(
    private val sessionManager: SessionManager,
    private val templates: TemplateFactory,
    private val preferences: TalsatraPreferences,
    private val deviceAttributes: DeviceAttributes,
    private val accountsProvider: AccountsProvider,
    private val bus: Bus,
    private val okHttpClientFactory: TalsatraOkHttpClientFactory
)

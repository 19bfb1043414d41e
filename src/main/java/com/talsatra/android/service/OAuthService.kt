package com.talsatra.android.service

import javax.inject.Inject
import javax.inject.Singleton
import org.springframework.http.client.ClientHttpRequestFactory

/**
 * OAuth of links that open the app; the component injects it into the link-handling screens.
 */
@Singleton
open class OAuthService @Inject constructor(
    private val requestFactory: ClientHttpRequestFactory,
    private val sessionManager: SessionManager
)

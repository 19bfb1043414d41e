package com.talsatra.android

import com.talsatra.android.service.SessionManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the React Native screens may use of the current session's server, for the screens the
 * component injects it into.
 */
@Singleton
open class ReactFeatures @Inject constructor(private val sessionManager: SessionManager)

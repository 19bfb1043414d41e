package com.talsatra.android.service

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens the server's links inside the app, for the screens the component injects it into.
 */
@Singleton
open class LinkService @Inject constructor(
    private val templates: TemplateFactory,
    private val sessionManager: SessionManager,
    private val context: Context
)

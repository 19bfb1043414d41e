package com.talsatra.android.service

import android.app.Application

/**
 * The settings screen's access to the clipboard. The component builds a new one around the
 * application for each screen it injects.
 */
open class ClipboardProvider(private val application: Application)

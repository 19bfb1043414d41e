package com.talsatra.android.ui.adapters

import android.app.Application
import android.content.res.Resources
import javax.inject.Inject

/**
 * Built by the component for each screen it injects, from the app's resources and application.
 */
class EventDataAdapterFactory @Inject constructor(
    private val resources: Resources,
    private val application: Application
)

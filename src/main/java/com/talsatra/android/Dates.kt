package com.talsatra.android

import android.app.Application
import javax.inject.Inject

/**
 * Shows dates to the user the way the device's locale and settings ask, for the account and task
 * screens.
 */
open class Dates @Inject constructor(private val application: Application)

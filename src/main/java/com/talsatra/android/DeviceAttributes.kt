package com.talsatra.android

import android.content.Context
import com.talsatra.android.service.ColumnFormat

/**
 * What the app needs to know of the device it runs on.
 */
interface DeviceAttributes {
    val isLargeDevice: Boolean

    val columnFormat: ColumnFormat

    fun hasCamera(context: Context?): Boolean

    val formFactor: FormFactor
}

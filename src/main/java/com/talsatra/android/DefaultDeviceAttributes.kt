/*
 * Exposes device traits from the application's resources and package manager. One resource boolean
 * drives both the large-device flag and the column layout. The camera check queries system
 * features. The form factor is recomputed from the current display metrics on every read, passing
 * height and then width, each through Utils.pxToDp.
 */
package com.talsatra.android

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.talsatra.android.service.ColumnFormat
import javax.inject.Inject

class DefaultDeviceAttributes @Inject constructor(
    private val application: Application,
) : DeviceAttributes {
    override val isLargeDevice = application.resources.getBoolean(R.bool.large_screen)

    override val columnFormat: ColumnFormat
        get() = if (isLargeDevice) {
            ColumnFormat.TWO_COLUMNS
        } else {
            ColumnFormat.ONE_COLUMN
        }

    override fun hasCamera(context: Context?): Boolean {
        // The context must be non-null, since a null one throws NullPointerException. Either a
        // back or a front camera feature is enough to return true.
        val packageManager = context!!.packageManager
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
    }

    override val formFactor: FormFactor
        get() {
            val displayMetrics = application.resources.displayMetrics
            return FormFactor.getFormFactor(
                Utils.pxToDp(displayMetrics, displayMetrics.heightPixels),
                Utils.pxToDp(displayMetrics, displayMetrics.widthPixels),
            )
        }
}

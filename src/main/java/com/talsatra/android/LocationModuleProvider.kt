/*
 * Picks a location module from Google Play services availability: GpsLocationModule whenever the
 * check returns anything other than SUCCESS, otherwise FusedLocationModule. Both receive the same
 * lifecycle, context and listener. The class and create are open, so subclasses can override the
 * choice.
 */
package com.talsatra.android

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.talsatra.android.ui.FusedLocationModule
import com.talsatra.android.ui.GpsLocationModule
import com.talsatra.android.ui.LocationModule
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

/**
 * Class that returns a new instance of LocationModule.
 */
open class LocationModuleProvider @Inject constructor(private val context: Context) {
    open fun create(lifecycle: Lifecycle, listener: LocationModule.LocationListener): LocationModule {
        val availability = GoogleApiAvailability.getInstance()
        return if (availability.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            GpsLocationModule(lifecycle, context, listener)
        } else {
            FusedLocationModule(lifecycle, context, listener)
        }
    }
}

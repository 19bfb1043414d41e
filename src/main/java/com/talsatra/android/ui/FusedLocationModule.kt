/*
 * Tracks device location through the Google Play services fused provider and reports to a
 * LocationListener. subscribe checks that the location feature exists and fine-location permission
 * is granted, then reports tracking started, passes on the last known location if there is one,
 * and asks for high-accuracy updates through one shared callback. The callback forwards each
 * result and, when availability is lost, checks whether the network or GPS provider is enabled
 * before reporting location as switched off. requestedUpdates keeps repeated subscribe calls from
 * registering again until unsubscribe clears it.
 */
package com.talsatra.android.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Uses the [FusedLocationProviderClient].
 */
class FusedLocationModule(lifecycle: Lifecycle, private val context: Context, private val listener: LocationModule.LocationListener) : LocationModule(lifecycle) {

    /**
     * Set only after every check in subscribe passes and cleared in unsubscribe; while true,
     * subscribe only repeats the tracking-started notice.
     */
    private var requestedUpdates = false
    private val providerClient: FusedLocationProviderClient = FusedLocationProviderClient(context)
    /**
     * High accuracy with an interval of TimeUnit.SECONDS.toMillis(5), which is 5000 ms.
     */
    private val locationRequest: LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = TimeUnit.SECONDS.toMillis(5)
    }
    /**
     * The same callback object goes to requestLocationUpdates and removeLocationUpdates, so
     * unsubscribe removes exactly the registration subscribe made.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            Timber.d("onLocationResult: %s", locationResult)
            if (locationResult != null) {
                listener.onLocationChanged(locationResult.lastLocation)
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            Timber.d("location availability: $locationAvailability")

            // A null or unavailable report does not by itself mean location is off; only the
            // provider check below decides whether LOCATION_OFF is sent.
            if (locationAvailability != null && locationAvailability.isLocationAvailable) {
                listener.onLocationTrackingStarted()
            } else {
                val manager = ContextCompat.getSystemService(context, LocationManager::class.java)
                if (manager == null) {
                    listener.onLocationDisabled(LocationModule.LocationListener.ErrorReason.NOT_SUPPORTED)
                    Timber.w("Location manager missing")
                    return
                }

                // getProviders(true) lists only enabled providers; if only the passive provider is
                // enabled, hasProvider stays false and LOCATION_OFF is reported, while with
                // network or GPS on nothing is reported.
                val providers = manager.getProviders(true)
                var hasProvider = false
                for (provider in providers) {
                    if (LocationManager.NETWORK_PROVIDER == provider || LocationManager.GPS_PROVIDER == provider) {
                        hasProvider = true
                        break
                    }
                }

                if (!hasProvider) {
                    listener.onLocationDisabled(LocationModule.LocationListener.ErrorReason.LOCATION_OFF)
                    Timber.d("No providers available")
                }
            }
        }
    }

    override fun subscribe() {
        if (requestedUpdates) {
            listener.onLocationTrackingStarted()
            return
        }

        // Checks run feature first, then permission; the first one to fail reports its reason and
        // returns without setting requestedUpdates, so a later subscribe runs the checks again.
        val hasSystemFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)
        if (!hasSystemFeature) {
            listener.onLocationDisabled(LocationModule.LocationListener.ErrorReason.NOT_SUPPORTED)
            Timber.d("Does not support location")
            return
        }

        val permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            listener.onLocationDisabled(LocationModule.LocationListener.ErrorReason.PERMISSION_NOT_GRANTED)
            Timber.d("Permission failed")
            return
        }

        requestedUpdates = true
        // The started notice goes out before any location has arrived; a non-null last known
        // location is then forwarded when that task succeeds.
        listener.onLocationTrackingStarted()
        providerClient.lastLocation.addOnSuccessListener(object : OnSuccessListener<Location?> {
            override fun onSuccess(location: Location?) {
                if (location != null) {
                    listener.onLocationChanged(location)
                }
            }
        })
        providerClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    override fun unsubscribe() {
        // Clearing the flag makes the next subscribe repeat the checks and register the callback
        // again.
        requestedUpdates = false
        providerClient.removeLocationUpdates(locationCallback)
    }
}

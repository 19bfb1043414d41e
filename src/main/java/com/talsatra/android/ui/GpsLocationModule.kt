/*
 * Tracks location through the platform LocationManager and reports to a LocationListener.
 * subscribe checks for a location manager, the location feature and fine-location permission, then
 * reports tracking started and registers one listener with the network and GPS providers present
 * on the device, with no minimum time or distance. The listener forwards each location, reports
 * tracking started when a provider is enabled, and reports location off when a provider is
 * disabled and neither network nor GPS remains enabled. requestedUpdates blocks a second
 * registration until unsubscribe removes the listener and clears it.
 */
package com.talsatra.android.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import timber.log.Timber

/**
 * Using the normal [LocationManager].
 */
class GpsLocationModule(
    lifecycle: Lifecycle,
    private val context: Context,
    private val listener: LocationModule.LocationListener,
) : LocationModule(lifecycle) {
    private var requestedUpdates = false
    /**
     * One listener instance is registered for both providers, so the single removeUpdates call in
     * unsubscribe drops it for each of them.
     */
    private val locationListener =
        object : android.location.LocationListener {
            override fun onLocationChanged(location: Location) {
                Timber.d("onLocationChanged: %s", location)
                listener.onLocationChanged(location)
            }

            override fun onStatusChanged(
                provider: String?,
                status: Int,
                extras: Bundle?,
            ) {
                // Status changes are only logged and never reach the module's listener.
                Timber.d("onStatusChanged($provider, $status, extras)")
            }

            override fun onProviderEnabled(provider: String) {
                Timber.d("onProviderEnabled($provider)")
                // Enabling either registered provider sends tracking started again, so the
                // listener can receive this notice more than once.
                listener.onLocationTrackingStarted()
            }

            override fun onProviderDisabled(provider: String) {
                Timber.d("onProviderDisabled($provider)")

                val manager = ContextCompat.getSystemService(context, LocationManager::class.java)
                // A missing manager counts as an empty provider list, so LOCATION_OFF is reported;
                // if GPS is disabled while network stays enabled, hasProvider is true and nothing
                // is sent.
                val providers = manager?.getProviders(true) ?: emptyList()
                val hasProvider = providers.any { it == LocationManager.NETWORK_PROVIDER || it == LocationManager.GPS_PROVIDER }
                if (!hasProvider) {
                    listener.onLocationDisabled(LocationModule.LocationListener.ErrorReason.LOCATION_OFF)
                    Timber.d("No providers available")
                }
            }
        }

    override fun subscribe() {
        if (requestedUpdates) {
            listener.onLocationTrackingStarted()
            return
        }

        // The manager is checked first, then the feature, then permission; each failure reports
        // its reason and returns with requestedUpdates still false.
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        if (locationManager == null) {
            Timber.w("No location manager")
            listener.onLocationDisabled(LocationModule.LocationListener.ErrorReason.NOT_SUPPORTED)
            return
        }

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

        // register for updates from the network and GPS providers when they are present
        requestedUpdates = true
        listener.onLocationTrackingStarted()
        // getProviders(false) lists providers whether enabled or not, so a provider that is
        // present but switched off is still registered here.
        val providers = locationManager.getProviders(false)
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // A minimum time of 0 ms and distance of 0 m ask for every update the provider
            // produces.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, locationListener)
        }
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener)
        }
    }

    override fun unsubscribe() {
        // The manager is looked up again; if it is null nothing is removed, but the flag is still
        // cleared so the next subscribe registers anew.
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        locationManager?.removeUpdates(locationListener)
        requestedUpdates = false
    }
}

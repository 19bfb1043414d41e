/*
 * Bridges device location to React Native JavaScript. JS calls are forwarded to the geolocation
 * handler of the current activity, but only when that activity is a ReactSailActivity. getLocation
 * stores the JS callback and passes this module as the LocationConsumer. The handler later reports
 * back through onLocationSuccess or onError, which build a result map and invoke the stored
 * callback. A single callback field is shared, so a later getLocation replaces the target of an
 * earlier pending one. The companion also pushes permission changes to JS as a device event.
 */
package com.talsatra.android.react.modules

import android.location.Location
import android.os.Build

import com.talsatra.android.ui.LocationConsumer
import com.talsatra.android.ui.LocationModule
import com.talsatra.android.ui.ReactSailActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

open class GeolocationModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), LocationConsumer {
    /**
     * Implemented on the activity side; the module only forwards to it and gets results back
     * through the LocationConsumer passed to getLocation.
     */
    interface GeolocationHandler {
        fun getLocation(geolocationModule: LocationConsumer)
        fun startTrackingLocation()
        fun stopTrackingLocation()
    }

    /**
     * Sent to JS as errorStatus strings via toString, so renaming a constant changes the value JS
     * receives.
     */
    enum class LocationErrorStatus {
        NOT_AUTHORIZED, NOT_AVAILABLE, NOT_SUPPORTED, DISABLED_BY_ADMINISTRATOR
    }

    /**
     * Null when there is no current activity or it is another activity type, which turns the JS
     * calls into no-ops.
     */
    val activity: ReactSailActivity?
        get() {
            val activity = currentActivity
            return if (activity == null || activity !is ReactSailActivity) {
                null
            } else activity
        }

    private var callback: Callback? = null
    override fun getName(): String {
        return NAME
    }

    @ReactMethod
    fun startTrackingLocation() {
        // activity is a computed getter, so each reference here reads currentActivity again.
        if (activity != null && activity!!.geolocationHandler != null) {
            activity!!.geolocationHandler!!.startTrackingLocation()
        }
    }

    @ReactMethod
    fun stopTrackingLocation() {
        if (activity != null && activity!!.geolocationHandler != null) {
            activity!!.geolocationHandler!!.stopTrackingLocation()
        }
    }

    @ReactMethod
    fun getLocation(callback: Callback) {
        // The callback is stored before the request so that a result delivered synchronously by
        // the handler can still reach it.
        activity?.let {
            this.callback = callback
            it.geolocationHandler.getLocation(this)
        }
    }

    override fun onLocationSuccess(location: Location?) {
        // Results that arrive before any callback has been stored are dropped.
        if (callback == null) return
        val data = Arguments.createMap()
        // A null location is reported to JS as unavailable with NOT_AVAILABLE, not passed through
        // onError.
        if (location == null) {
            data.putBoolean("isAvailable", false)
            data.putString("errorStatus", LocationErrorStatus.NOT_AVAILABLE.toString())
            callback!!.invoke(data)
            return
        }
        val locationMap = Arguments.createMap()
        // Values go to JS as strings, so JS has to parse them; a latitude of 51.5, for example,
        // arrives as "51.5".
        locationMap.putString("altitude", location.altitude.toString())
        locationMap.putString("longitude", location.longitude.toString())
        locationMap.putString("latitude", location.latitude.toString())
        locationMap.putString("horizontalAccuracy", location.accuracy.toString())
        // verticalAccuracyMeters exists only from API 26, so on older devices this key is simply
        // absent from the map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            locationMap.putString("verticalAccuracy", location.verticalAccuracyMeters.toString())
        }
        data.putBoolean("isAvailable", true)
        data.putMap("location", locationMap)
        callback!!.invoke(data)
    }

    override fun onError(errorStatus: LocationModule.LocationListener.ErrorReason) {
        if (callback == null) return
        val data = Arguments.createMap()
        data.putBoolean("isAvailable", false)
        // Location off and missing permission both become NOT_AUTHORIZED, UNAVAILABLE becomes
        // NOT_AVAILABLE, and any other reason becomes NOT_SUPPORTED.
        when (errorStatus) {
            LocationModule.LocationListener.ErrorReason.LOCATION_OFF,
            LocationModule.LocationListener.ErrorReason.PERMISSION_NOT_GRANTED -> data.putString(
                "errorStatus",
                LocationErrorStatus.NOT_AUTHORIZED.toString()
            )
            LocationModule.LocationListener.ErrorReason.UNAVAILABLE -> data.putString(
                "errorStatus",
                LocationErrorStatus.NOT_AVAILABLE.toString()
            )
            else -> data.putString(
                "errorStatus",
                LocationErrorStatus.NOT_SUPPORTED.toString()
            )
        }
        callback!!.invoke(data)
    }

    /**
     * Sets the callback that the next result is delivered to, without starting a location request.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    companion object {
        private const val PERMISSION_GRANTED_FIELD = "locationPermissionGranted"
        private const val PERMISSION_LISTENER_EVENT_NAME = "locationpermissionlistener"

        @JvmStatic
        fun locationPermissionChanged(permissionGranted: Boolean, context: ReactContext) {
            val data = Arguments.createMap()
            data.putBoolean(PERMISSION_GRANTED_FIELD, permissionGranted)
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(PERMISSION_LISTENER_EVENT_NAME, data)
        }

        private var NAME = "GeolocationModule"
    }
}

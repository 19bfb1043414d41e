package com.talsatra.android.ui

import android.location.Location

/**
 * Receives the answer to one request for the device's location.
 */
interface LocationConsumer {

    /**
     * The location was read; it is null when none was available.
     */
    fun onLocationSuccess(location: Location?)

    /**
     * No location can be had, for the given reason.
     */
    fun onError(errorStatus: LocationModule.LocationListener.ErrorReason)
}

package com.talsatra.android.service.receivers

import android.content.Context
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl.NetworkStatus

/**
 * Tells whether the device can reach the network.
 */
interface NetworkChangeReceiver {
    /**
     * The status last found, ONLINE until one is found.
     */
    val networkStatus: NetworkStatus

    /**
     * Finds the current status and keeps it as [networkStatus].
     */
    fun getNetworkStatus(context: Context): NetworkStatus
}

/*
 * Keeps a single network status, refreshed from the ConnectivityManager's active network on each
 * broadcast received and each getNetworkStatus(context) call. Readers of networkStatus get the
 * last value written, which is ONLINE until the first check.
 */
package com.talsatra.android.service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the network status from the ConnectivityManager, when asked and on each connectivity
 * broadcast it receives.
 */
@Singleton
class NetworkChangeReceiverImpl @Inject constructor() : BroadcastReceiver(), NetworkChangeReceiver {

    enum class NetworkStatus {
        ONLINE,
        OFFLINE
    }

    /**
     * Volatile, so that a status written by one thread is seen by others reading it without a
     * lock.
     */
    @Volatile
    override var networkStatus = NetworkStatus.ONLINE
        private set

    override fun onReceive(context: Context, intent: Intent?) {
        getNetworkStatus(context)
    }

    @Suppress("DEPRECATION")
    override fun getNetworkStatus(context: Context): NetworkStatus {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // With no active network, or one not yet connected, the status is OFFLINE.
        networkStatus = if (networkInfo != null && networkInfo.isConnected) NetworkStatus.ONLINE else NetworkStatus.OFFLINE
        return networkStatus
    }
}

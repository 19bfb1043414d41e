package com.talsatra.android.service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.talsatra.android.background.OfflineSubmissionWorker
import com.talsatra.android.database.DeviceStatusRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whenever the network state changes, update the device status repository with the new offline state;
 * when the device is connected, the forms waiting to be submitted are sent.
 */
@Singleton
class TalsatraAppNetworkChangeReceiver @Inject constructor(
        private val deviceStatusRepository: DeviceStatusRepository) : BroadcastReceiver() {

    /**
     * Filter for connectivity broadcasts, used when registering this receiver.
     */
    companion object {
        @JvmField
        val INTENT = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

        // No active network counts as offline, and so does an active network that is not
        // connected.
        val isConnected = networkInfo != null && networkInfo.isConnected

        deviceStatusRepository.updateOfflineState(!isConnected)
        if (isConnected) {
            OfflineSubmissionWorker.queueOfflineSubmissionWorker()
        }
    }
}

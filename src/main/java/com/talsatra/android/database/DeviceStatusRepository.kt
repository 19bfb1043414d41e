package com.talsatra.android.database

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds whether the device is offline, as the network change receiver last reported it, and tells
 * subscribers each time that changes.
 */
@Singleton
class DeviceStatusRepository @Inject constructor() {

    private val offlineStates: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Whether the device is offline. False until the first network report arrives.
     */
    @Volatile
    var offline: Boolean = false
        private set

    /**
     * Records the device's offline state; subscribers get it only when it differs from the
     * previous state.
     */
    @Synchronized
    fun updateOfflineState(offline: Boolean) {
        if (this.offline == offline) {
            return
        }
        this.offline = offline
        offlineStates.onNext(offline)
    }

    /**
     * @return the offline states reported after subscription, one for each change
     */
    fun getOfflineStates(): Observable<Boolean> = offlineStates.hide()
}

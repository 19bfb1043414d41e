package com.talsatra.android

/**
 * Shows the push notifications the server sends through Firebase.
 */
interface PushNotificationService {
    /**
     * @param data the data of the Firebase message: the encrypted key, initialization vector and
     * payload of the notification
     */
    fun showNotification(data: Map<String, String>?)
}

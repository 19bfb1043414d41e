package com.talsatra.android.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talsatra.android.PushNotificationService;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import timber.log.Timber;

/**
 * Receives the app's Firebase messages: new registration tokens, which go to the server, and push
 * notifications, which are shown while the user has notifications on.
 */
public class TalsatraFirebaseMessagingService extends FirebaseMessagingService {
    @Inject
    TalsatraPreferences preferences;
    @Inject
    NetworkChangeReceiverImpl networkChangeReceiver;
    @Inject
    SessionManager session;
    @Inject
    FirebaseRegistrationService firebaseRegistrationService;
    @Inject
    PushNotificationService notificationService;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    /**
     * Called on a background thread when Firebase gives this device a new token.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        firebaseRegistrationService.registerNotificationToken(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        if (!preferences.areNotificationsEnabled()) {
            Timber.d("Notifications are off; a push message is dropped");
            return;
        }
        notificationService.showNotification(remoteMessage.getData());
    }
}

/*
 * Turns an encrypted push data map into a system notification and, when the message targets the
 * active account, schedules a task refresh. showNotification reads the key, iv and payload
 * entries, decrypts them through FirebaseCryptographer and parses a PushNotification. It continues
 * only if AccountsProvider holds that user and host. It then fetches an optional avatar, posts a
 * notification whose tap opens LinksToAppActivity, and calls refreshTaskFeed. Each failure along
 * the way is logged or swallowed rather than thrown, so a bad message simply produces no
 * notification.
 */
package com.talsatra.android

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.talsatra.android.background.OfflineFormType
import com.talsatra.android.background.OfflineFormsDownloadWorker
import com.talsatra.android.database.SitesTaskRepository
import com.talsatra.android.model.Account
import com.talsatra.android.model.PushNotification
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.FileService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.ui.LinksToAppActivity
import com.talsatra.android.utils.Debouncer
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Default implementation of push notification service.
 */
class DefaultPushNotificationService @Inject constructor(
    private val cryptographer: FirebaseCryptographer,
    private val context: Context,
    private val preferences: TalsatraPreferences,
    private val accountsProvider: AccountsProvider,
    private val fileService: FileService,
    private val session: SessionManager,
    private val sitesTaskRepository: SitesTaskRepository,
) : PushNotificationService {

    /**
     * One instance is shared across calls, so every matching notification schedules its refresh
     * under the same debounce key.
     */
    private val debouncer = Debouncer()

    override fun showNotification(data: Map<String, String>?) {
        if (data == null || data.isEmpty()) {
            return
        }

        val encryptedSecretKey = data[KEY_SECRET_KEY]
        val encryptedInitializationVector = data[KEY_VECTOR]
        val encryptedPayload = data[KEY_PAYLOAD]

        // All three encrypted parts are required; if any one is missing, the message is dropped
        // silently.
        if (encryptedSecretKey == null || encryptedInitializationVector == null || encryptedPayload == null) {
            return
        }

        // Any decryption error becomes an empty string, so the emptiness check below is the single
        // exit for undecryptable data.
        val decrypted = try {
            decryptPayload(encryptedPayload, encryptedInitializationVector, encryptedSecretKey)
        } catch (exception: Exception) {
            Timber.e(exception, "Cannot decrypt the payload")
            ""
        }

        if (decrypted.isEmpty()) {
            return
        }

        try {
            val pushNotification = PushNotification.fromJson(decrypted)

            if (accountsProvider.containsAccount(pushNotification.user, pushNotification.serverHost)) {
                // The notification id is the link's hash, so a later notification with the same
                // link replaces the earlier one instead of stacking.
                val id = pushNotification.link.hashCode()
                val avatar = fetchAvatar(pushNotification)
                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.notify(
                    id,
                    buildNotification(
                        pushNotification.title,
                        pushNotification.body,
                        pushNotification.link,
                        pushNotification.user,
                        avatar,
                    ),
                )
                // This runs only after notify returns; an exception while building or posting
                // skips the refresh and is logged by the catch below.
                refreshTaskFeed(pushNotification.user, pushNotification.serverHost, pushNotification.link)
            }
        } catch (exception: Exception) {
            Timber.e(exception.message)
        }
    }

    private fun buildNotification(
        title: String,
        content: String,
        link: String,
        user: String,
        avatar: Bitmap?,
    ): Notification {
        // The channel id comes from a string resource, and the sound and defaults are read from
        // the preferences each time a notification is built. Auto-cancel dismisses it once tapped.
        val notification = NotificationCompat.Builder(context, context.resources.getString(R.string.default_channel_id))
            .setSmallIcon(R.drawable.talsatra_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content).setBigContentTitle(title))
            .setColor(ContextCompat.getColor(context, R.color.app_primary_color))
            .setAutoCancel(true)
            .setContentIntent(buildIntentForLink(Uri.parse(link), user))
            .setSound(preferences.notificationRingtone)
            .setDefaults(preferences.notificationDefaults)

        if (avatar != null) {
            notification.setLargeIcon(avatar)
        }

        return notification.build()
    }

    private fun buildIntentForLink(link: Uri, user: String): PendingIntent {
        val deepLinkIntent = Intent(context, LinksToAppActivity::class.java).apply {
            data = link
            putExtra("EXTRA_USER", user)
            putExtra("LINK_PROCESSED", false)
            action = Intent.ACTION_VIEW
        }

        // Links with different URIs still give distinct PendingIntents despite the shared request
        // code 2, because the data URI takes part in intent matching. FLAG_UPDATE_CURRENT
        // refreshes the extras when a link repeats, and FLAG_IMMUTABLE stops the receiver from
        // altering the intent.
        return PendingIntent.getActivity(context, 2, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun fetchAvatar(model: PushNotification): Bitmap? {
        return try {
            // An avatar download failure is logged and yields null, so the notification is still
            // posted, just without a large icon.
            if (model.hasAvatar()) fileService.downloadAvatar(Uri.parse(model.avatar)) else null
        } catch (exception: Exception) {
            Timber.e(exception.message)
            null
        }
    }

    /**
     * Tries the no-padding variant first and falls back to the padded one only on
     * GeneralSecurityException. Other exceptions propagate to the catch in showNotification.
     */
    private fun decryptPayload(encryptedPayLoad: String, iv: String, encryptedSecretKey: String): String {
        return try {
            cryptographer.decryptPayloadWithoutPadding(encryptedPayLoad, iv, encryptedSecretKey)
        } catch (e: GeneralSecurityException) {
            cryptographer.decryptPayload(encryptedPayLoad, iv, encryptedSecretKey)
        }
    }

    private fun refreshTaskFeed(user: String, serverHost: String, link: String) {
        // Refresh my task feed if push notification is for current site
        if (session.isInitialized) {
            val account: Account? = accountsProvider.getCurrentAccount()
            val isMatchingUser = isNotificationForCurrentAccount(user, serverHost, account)

            // A refresh needs both an account match and a link that fits the session's
            // process-task URI template. A null template throws here, and the catch in
            // showNotification logs it.
            if (isMatchingUser && session.getProcessTaskUriTemplate()!!.matches(link)) {
                // The refresh is handed to the debouncer under one fixed key with a 3-second delay
                // instead of running inline.
                debouncer.debounce(TASK_DOWNLOAD_DEBOUNCE_KEY, { refreshTaskFeedsAndDownloadNewOfflineTasks() }, TASK_DOWNLOAD_DELAY_SEC.toLong(), TimeUnit.SECONDS)
            }
        }
    }

    /**
     * Starts both feed fetches without waiting for them and only logs their errors, then queues a
     * one-time offline task form download.
     */
    private fun refreshTaskFeedsAndDownloadNewOfflineTasks() {
        Timber.d("Refreshing current task feed and offline task feed")
        // Fetch Default Task Feeds to refresh feeds when notification received
        sitesTaskRepository.fetchDefaultTempoTasks().subscribe({}, { Timber.e(it, "Cannot refresh the task feed") })
        sitesTaskRepository.fetchDefaultTasks().subscribe({}, { Timber.e(it, "Cannot refresh the tasks") })
        OfflineFormsDownloadWorker.queueOneTimeWorker(OfflineFormType.TASK, false)
    }

    private fun isNotificationForCurrentAccount(user: String, serverHost: String, currentAccount: Account?): Boolean {
        // A null current account never counts as a match.
        return currentAccount != null && currentAccount.isSameUser(user) && currentAccount.isSameServer(serverHost)
    }

    companion object {
        // Keys used within data packet of push notification
        private const val KEY_SECRET_KEY = "key"
        private const val KEY_VECTOR = "iv"
        private const val KEY_PAYLOAD = "payload"
        private const val TASK_DOWNLOAD_DEBOUNCE_KEY = "OFFLINE_TASK_DOWNLOAD"
        private const val TASK_DOWNLOAD_DELAY_SEC = 3
    }
}

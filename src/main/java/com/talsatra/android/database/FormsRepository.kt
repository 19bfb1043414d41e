package com.talsatra.android.database

import android.content.Context

import com.talsatra.android.service.LoggingContext

import io.reactivex.Single

/**
 * Keeps the current account's offline forms (the start forms of its offline actions and the forms
 * of its offline tasks) downloaded, for the background download worker.
 */
interface FormsRepository {

    /**
     * Whether offline forms are turned on in the settings.
     */
    val isOfflineEnabled: Boolean

    /**
     * Sets up the current account's session (bootstrap and type service) when it is not set up yet.
     */
    fun initializeSession(context: Context)

    /**
     * Downloads the start forms of the offline-enabled actions, with their attachments.
     *
     * @param loggingContext why the download runs, sent to the server
     * @param isBackground whether the download runs in the background, without a screen waiting
     * @param requestAll download every form, however recently it was downloaded
     * @param elapsedMinutes minutes since the previous background run, null when unknown
     * @param cacheIntervalHours how long a downloaded form stays fresh
     * @return whether every form was downloaded
     */
    fun updateOfflineActions(
        loggingContext: LoggingContext,
        isBackground: Boolean,
        requestAll: Boolean,
        elapsedMinutes: Int?,
        cacheIntervalHours: Int
    ): Single<Boolean>

    /**
     * Downloads the forms of the offline-enabled tasks, with their attachments.
     *
     * @param requestAll download every form, however recently it was downloaded
     * @param cacheIntervalHours how long a downloaded form stays fresh
     * @return whether every form was downloaded
     */
    fun updateOfflineTasks(requestAll: Boolean, cacheIntervalHours: Int): Single<Boolean>
}

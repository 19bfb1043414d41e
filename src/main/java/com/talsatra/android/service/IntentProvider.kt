package com.talsatra.android.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.talsatra.android.model.records.Facet

/**
 * Makes and starts the intents of the app's screens and of the device's settings, so that screens
 * do not build them themselves.
 */
interface IntentProvider {
    /**
     * The device's settings page of this app (its permissions among them).
     */
    fun createAppSettingsIntent(context: Context): Intent

    /**
     * The device's location settings.
     */
    fun createLocationSettingsIntent(context: Context): Intent

    /**
     * The record filters screen, showing the given filters.
     */
    fun createFiltersIntent(activity: Activity, facets: List<Facet>): Intent

    fun startActivity(activity: Activity, intent: Intent)

    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int)
}

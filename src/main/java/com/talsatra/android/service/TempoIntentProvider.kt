/*
 * Builds the intents for the system's app details screen, its location settings screen and the
 * app's filters screen, and starts them from a given activity.
 */
package com.talsatra.android.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import com.talsatra.android.model.records.Facet
import com.talsatra.android.ui.FiltersActivity
import javax.inject.Inject

/**
 * The app's intent provider, bound as [IntentProvider].
 */
open class TempoIntentProvider @Inject constructor() : IntentProvider {

    /**
     * Uri.fromParts gives package:<this app's package>, which points the settings action at this
     * app. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    override fun createAppSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    override fun createLocationSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * The screen answers with the changed filters in the "UPDATED_RECORD_FACETS" extra.
     */
    override fun createFiltersIntent(activity: Activity, facets: List<Facet>): Intent =
        Intent(activity, FiltersActivity::class.java)
            .putParcelableArrayListExtra(EXTRA_RECORD_FACETS, ArrayList<Parcelable>(facets))

    override fun startActivity(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    /**
     * The answer comes back to this activity's onActivityResult under requestCode.
     */
    override fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        /**
         * Extra that carries the facets to the filters screen. The facets are copied into an
         * ArrayList because the extra requires one.
         */
        const val EXTRA_RECORD_FACETS = "RECORD_FACETS"
    }
}

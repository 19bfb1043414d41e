/*
 * Exposes a React Native bridge module that turns event names sent from JavaScript into calls on
 * AnalyticsService. JS passes a name and an optional map, and the when block picks the matching
 * service method and pulls any value it needs out of the map.
 */
package com.talsatra.android.react.modules

import com.talsatra.android.service.AnalyticsService
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

class AnalyticsModule(
    reactContext: ReactApplicationContext,
    private val analyticsService: AnalyticsService,
) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = NAME

    @ReactMethod
    fun logAnalyticsEvent(analyticsEvent: String, parameters: ReadableMap?) {
        // Unknown names fall through and nothing is logged. For the three offline events, a null
        // map or a null "id" throws from the !!; a missing accuracy value logs 0.0, while a
        // non-numeric string throws NumberFormatException.
        when (analyticsEvent) {
            "submit_form_while_offline" -> analyticsService.logSubmitOfflineForm(parameters?.getString("id")!!)
            "successful_offline_form_submission" -> analyticsService.logOfflineFormSubmittedSuccessfully(parameters?.getString("id")!!)
            "save_offline_task" -> analyticsService.logSaveOfflineTask(parameters?.getString("id")!!)
            "location_form_rendered" -> analyticsService.logLocationFormRendered()
            "location_horizontal_accuracy" -> analyticsService.logHorizontalAccuracy(
                parameters?.getString("value")?.toDouble() ?: 0.0
            )
            "accepted_offline_group_task_from_form" -> analyticsService.logAcceptedOfflineGroupTaskFromForm()
        }
    }

    companion object {
        private const val NAME = "AnalyticsModule"
    }
}

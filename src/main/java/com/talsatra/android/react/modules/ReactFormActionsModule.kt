package com.talsatra.android.react.modules

import com.fasterxml.jackson.core.type.TypeReference
import com.talsatra.android.Json
import com.talsatra.android.model.records.Facet
import com.talsatra.android.model.records.RecordListAction
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * What the JavaScript of a form or record list puts in the hosting screen's action bar: the form's
 * actions, the title, the record list's user filters and its record list actions. Every call is
 * passed to the current activity when it is a [ReactFormActionHandler] and does nothing
 * otherwise. The other way, the screen sends the filters the person picked, and the request to
 * show the filters layout, as events.
 */
@ReactModule(name = ReactFormActionsModule.NAME)
open class ReactFormActionsModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * Wildcards are left out of the Java signatures, so Java screens implement it with plain
     * List<Facet> and List<RecordListAction> parameters.
     */
    @JvmSuppressWildcards
    interface ReactFormActionHandler {
        /**
         * The form's actions to show, action key to label.
         */
        fun updateFormActions(newState: Map<String, String>)

        fun updateTitle(newTitle: String)

        fun updateUserFilters(userFilters: List<Facet>)

        fun updateDisplayRecordListAction(displayRecordListActions: List<RecordListAction>)

        /**
         * True when the record list shows its own filters layout instead of the filters screen.
         */
        fun updateDisplayFiltersLayout(useModernLayout: Boolean)

        fun updateAppliedFiltersCount(count: Int)
    }

    override fun getName() = NAME

    private val handler: ReactFormActionHandler?
        get() = currentActivity as? ReactFormActionHandler

    /**
     * Values that are not strings are passed as their text; null values are left out.
     */
    @ReactMethod
    fun updateFormActions(formActions: ReadableMap) {
        val actions = LinkedHashMap<String, String>()
        formActions.toHashMap().forEach { (key, value) ->
            if (value != null) {
                actions[key] = value.toString()
            }
        }
        handler?.updateFormActions(actions)
    }

    @ReactMethod
    fun updateTitle(title: String) {
        handler?.updateTitle(title)
    }

    /**
     * userFilters: the record list's facets, each in the facet's JSON form.
     */
    @ReactMethod
    fun updateUserFilters(userFilters: ReadableArray) {
        handler?.updateUserFilters(
            Json.mapper().convertValue(userFilters.toArrayList(), object : TypeReference<List<Facet>>() {}))
    }

    /**
     * recordListActions: each in the record list action's JSON form.
     */
    @ReactMethod
    fun updateDisplayRecordListAction(recordListActions: ReadableArray) {
        handler?.updateDisplayRecordListAction(
            Json.mapper().convertValue(recordListActions.toArrayList(), object : TypeReference<List<RecordListAction>>() {}))
    }

    @ReactMethod
    fun updateDisplayFiltersLayout(useModernLayout: Boolean) {
        handler?.updateDisplayFiltersLayout(useModernLayout)
    }

    @ReactMethod
    fun updateAppliedFiltersCount(count: Int) {
        handler?.updateAppliedFiltersCount(count)
    }

    companion object {
        const val NAME = "ReactFormActionsModule"

        /**
         * The event with the user filters picked on the filters screen, in the facets' JSON form.
         */
        const val EVENT_USER_FILTERS_SAVED = "userFiltersSaved"

        /**
         * The event asking JavaScript to show its filters layout.
         */
        const val EVENT_SHOW_FILTERS_LAYOUT = "showFiltersLayout"

        /**
         * Sends the filters the person picked to the JavaScript of reactContext, which applies them.
         * With no React context yet, they go nowhere.
         */
        @JvmStatic
        fun saveUserFilters(userFilters: List<Facet>, reactContext: ReactContext?) {
            reactContext ?: return
            val facets = Json.mapper().convertValue(userFilters, List::class.java)
            emit(reactContext, EVENT_USER_FILTERS_SAVED, Arguments.makeNativeArray(facets))
        }

        /**
         * Asks the JavaScript of reactContext to show its filters layout. With no React context
         * yet, nothing happens.
         */
        @JvmStatic
        fun showModernFiltersLayout(reactContext: ReactContext?) {
            reactContext ?: return
            emit(reactContext, EVENT_SHOW_FILTERS_LAYOUT, null)
        }

        private fun emit(reactContext: ReactContext, event: String, data: Any?) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(event, data)
        }
    }
}

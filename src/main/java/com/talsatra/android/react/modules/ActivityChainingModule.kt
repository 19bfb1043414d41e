package com.talsatra.android.react.modules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

/**
 * Lets the JavaScript of a form drive the screen that hosts it: leave it once the form is done,
 * go on to the next form of a chain, and keep the screen told whether there are unsaved changes.
 * Every call is passed to the current activity when it is a [ReactSailFormHandler] and does
 * nothing otherwise.
 */
@ReactModule(name = ActivityChainingModule.NAME)
open class ActivityChainingModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * A screen that hosts a form.
     */
    interface ReactSailFormHandler {
        /**
         * The form is done (submitted, or left without submitting): the screen closes.
         */
        fun goToPreviousPlace(submitted: Boolean)

        /**
         * Whether the person has changed the form since it was opened or saved.
         */
        fun setHasChanges(hasChanges: Boolean)

        /**
         * A form filled offline was queued to be submitted later.
         */
        fun onOfflineFormSubmitted()

        /**
         * The form was submitted and the next form of the chain is shown in its place.
         */
        fun onActivityChain()

        /**
         * True when the form starts an action rather than completing a task.
         */
        fun isAction(): Boolean
    }

    override fun getName() = NAME

    private val handler: ReactSailFormHandler?
        get() = currentActivity as? ReactSailFormHandler

    @ReactMethod
    fun goToPreviousPlace(submitted: Boolean) {
        handler?.goToPreviousPlace(submitted)
    }

    @ReactMethod
    fun setHasChanges(hasChanges: Boolean) {
        handler?.setHasChanges(hasChanges)
    }

    @ReactMethod
    fun onOfflineFormSubmitted() {
        handler?.onOfflineFormSubmitted()
    }

    @ReactMethod
    fun onActivityChain() {
        handler?.onActivityChain()
    }

    /**
     * Resolves with whether the hosting form is an action; false when no form screen hosts it.
     */
    @ReactMethod
    fun isAction(promise: Promise) {
        promise.resolve(handler?.isAction() ?: false)
    }

    companion object {
        const val NAME = "ActivityChainingModule"
    }
}

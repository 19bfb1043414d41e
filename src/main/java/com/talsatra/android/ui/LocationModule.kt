package com.talsatra.android.ui

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * A module that automatically listens to location updates while observing the lifecycle of the provided [lifecycle].
 *
 * This will stop listening for location updates when the lifecycle reaches the [Lifecycle.Event.ON_PAUSE] event and start again (assuming it wasn't permanently stopped) when
 * it reaches the [Lifecycle.Event.ON_RESUME] event
 */
abstract class LocationModule(private val lifecycle: Lifecycle): LifecycleObserver {

    /**
     * An interface for listening to location changes and events.
     */
    interface LocationListener {
        fun onLocationChanged(location:Location?)
        fun onLocationDisabled(errorReason: ErrorReason)
        fun onLocationTrackingStarted()


        /**
         * PERMISSION_NOT_GRANTED and LOCATION_OFF share the reasonName "NOT_AUTHORIZED", so that
         * name cannot tell them apart.
         */
        enum class ErrorReason(val reasonName: String) {
            PERMISSION_NOT_GRANTED("NOT_AUTHORIZED"),
            LOCATION_OFF("NOT_AUTHORIZED"),
            UNAVAILABLE("NOT_AVAILABLE"),
            NOT_SUPPORTED("NOT_SUPPORTED")
         }
    }

    /**
     * Guards the lifecycle callbacks, so no subscription happens before startListening or after
     * stopListening.
     */
    private var isEnabled = false

    /**
     * Adds this [LifecycleObserver] to the provided [Lifecycle] upon starting to listen to location changes.
     */
    open fun startListening() {
        isEnabled = true
        // If the lifecycle is already resumed, adding the observer replays ON_RESUME, which
        // subscribes straight away.
        lifecycle.addObserver(this)
    }

    /**
     * Stops listening for location changes, removes this object from the [LifecycleObserver] events, sets the isEnabled variable to false
     * and unsubscribes.
     */
    open fun stopListening() {
        isEnabled = false
        this.lifecycle.removeObserver(this)
        // This runs even when not subscribed (for example while paused), so unsubscribe must
        // tolerate having no active subscription.
        this.unsubscribe()
    }

    open @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if(isEnabled)
            subscribe()
    }

    open @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        if(isEnabled)
            unsubscribe()
    }

    /**
     * Subscribe to event updates
     */
    protected abstract fun subscribe()

    /**
     * Unsubscribe from events
     */
    protected abstract fun unsubscribe()

}

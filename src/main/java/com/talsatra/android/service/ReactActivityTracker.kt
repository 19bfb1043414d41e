/*
 * Forwards increment and decrement events to every subscribed listener, in subscription order. The
 * tracker keeps no count itself; listeners decide what the events mean. Because the list is plain,
 * a listener subscribed twice is called twice, and one unsubscribe removes only one copy.
 */
package com.talsatra.android.service

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReactActivityTracker @Inject constructor() {

    private val listeners = ArrayList<ReactActivityTrackerListener>()

    fun subscribe(listener: ReactActivityTrackerListener) {
        listeners.add(listener)
    }

    fun unsubscribe(listener: ReactActivityTrackerListener) {
        listeners.remove(listener)
    }

    fun resetListeners() {
        listeners.clear()
    }

    fun increment() {
        for (l in listeners) {
            l.onIncrement()
        }
    }

    fun decrement() {
        for (l in listeners) {
            l.onDecrement()
        }
    }

    interface ReactActivityTrackerListener {
        fun onIncrement()
        fun onDecrement()
    }
}

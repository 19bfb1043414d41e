package com.talsatra.android.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class Debouncer {
    /**
     * There is a single thread, so scheduled runnables for all keys run one at a time.
     */
    private val scheduler: ScheduledExecutorService =
            Executors.newSingleThreadScheduledExecutor()
    private val delayedMap: ConcurrentHashMap<String, Future<*>> = ConcurrentHashMap()

/*
    Debounce a runnable
    - Delayed runnables are stored in a map under the given key
    - The scheduled execution is canceled when this method is called twice with
      the same key within the given delay, unless the first scheduled runnable
      has already started before the second call is made.
 */
    fun debounce(key: String, runnable: Runnable, delay: Long, timeUnit: TimeUnit) {
        // put returns the earlier future for this key. The new task is stored before the old one
        // is cancelled.
        var self: Future<*>? = null
        val scheduled = scheduler.schedule(Runnable {
                    try {
                        runnable.run()
                    } finally {
                        // This runs even if the runnable throws, so a finished key is removed
                        // unless a newer task has been stored under it.
                        self?.let { delayedMap.remove(key, it) }
                    }
                }, delay, timeUnit)
        self = scheduled
        val future = delayedMap.put(key, scheduled)
        // false lets a runnable that has already started finish; only a pending one is dropped.
        future?.cancel(false)
    }
}

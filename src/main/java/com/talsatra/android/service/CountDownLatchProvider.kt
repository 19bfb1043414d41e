package com.talsatra.android.service

import java.util.concurrent.CountDownLatch

/**
 * Gives a site's loading task its count-down latches. The component builds a new one for each task
 * it injects.
 */
open class CountDownLatchProvider {

    /** A latch that opens after [count] count-downs. */
    open fun get(count: Int) = CountDownLatch(count)
}

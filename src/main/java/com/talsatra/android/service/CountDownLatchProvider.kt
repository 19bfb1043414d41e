package com.talsatra.android.service

/**
 * Gives a site's loading task its count-down latches. The component builds a new one for each task
 * it injects.
 */
open class CountDownLatchProvider

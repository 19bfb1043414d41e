package com.talsatra.android.ui.tasks

import com.talsatra.android.service.FeedService

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class LoadRelatedRecordsTask {

    @Inject
    lateinit var service: FeedService
}

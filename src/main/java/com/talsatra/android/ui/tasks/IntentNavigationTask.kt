package com.talsatra.android.ui.tasks

import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.LinkService
import com.talsatra.android.service.SessionManager

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class IntentNavigationTask {

    @Inject
    lateinit var linkService: LinkService

    @Inject
    lateinit var feedService: FeedService

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var formService: FormService
}

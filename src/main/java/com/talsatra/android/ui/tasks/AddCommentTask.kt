package com.talsatra.android.ui.tasks

import com.talsatra.android.service.FeedService
import com.talsatra.android.service.SessionManager

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class AddCommentTask {

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var service: FeedService
}

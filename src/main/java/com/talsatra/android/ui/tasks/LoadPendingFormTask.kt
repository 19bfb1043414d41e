package com.talsatra.android.ui.tasks

import com.talsatra.android.service.FormService
import com.talsatra.android.service.SessionManager

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class LoadPendingFormTask {

    @Inject
    lateinit var service: FormService

    @Inject
    lateinit var session: SessionManager
}

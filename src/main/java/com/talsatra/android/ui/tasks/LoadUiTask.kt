package com.talsatra.android.ui.tasks

import com.talsatra.android.service.SailService

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class LoadUiTask {

    @Inject
    lateinit var service: SailService
}

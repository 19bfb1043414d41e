package com.talsatra.android.ui.tasks

import com.talsatra.android.service.FormService

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class GetGridPageTask {

    @Inject
    lateinit var service: FormService
}

package com.talsatra.android.ui.tasks

import com.talsatra.android.service.SessionManager
import com.talsatra.android.service.TemplateFactory

import javax.inject.Inject

/**
 * Its fields are set by the app component's inject().
 */
class QuickTaskTransparentIdLoader {

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var templates: TemplateFactory
}

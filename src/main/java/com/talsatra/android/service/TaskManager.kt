package com.talsatra.android.service

import com.talsatra.android.ReactFeatures
import com.talsatra.android.TalsatraPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens tasks and their forms, for the screens the component injects it into.
 */
@Singleton
open class TaskManager @Inject constructor(
    private val formService: FormService,
    private val feedService: FeedService,
    private val sessionManager: SessionManager,
    private val reactFeatures: ReactFeatures,
    private val preferences: TalsatraPreferences
)

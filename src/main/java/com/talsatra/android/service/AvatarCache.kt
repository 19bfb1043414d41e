package com.talsatra.android.service

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The avatars of people shown in lists, for the screens the component injects it into.
 */
@Singleton
open class AvatarCache @Inject constructor(private val context: Context)

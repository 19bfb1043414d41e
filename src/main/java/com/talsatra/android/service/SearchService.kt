package com.talsatra.android.service

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Searches of feeds, records and reports; the component injects it into the search screens.
 */
@Singleton
open class SearchService @Inject constructor(
    private val sailService: SailService,
    private val templates: TemplateFactory
)

/*
 * Creates a new ModernUiAttachmentsExtractor for each response and session, passing along the
 * context injected once into this singleton.
 */
package com.talsatra.android.service

import android.content.Context
import com.talsatra.android.service.attachmentsExtractor.ModernUiAttachmentsExtractor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ModernUiAttachmentsExtractorProvider @Inject constructor(
    val context: Context
) {

    open fun get(response: String, session: SessionManager): ModernUiAttachmentsExtractor {
        return ModernUiAttachmentsExtractor(session, response, context)
    }
}

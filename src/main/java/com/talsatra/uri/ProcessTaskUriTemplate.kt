package com.talsatra.uri

import com.torneno.core.expr.portable.cdt.ProcessTaskLinkConstants
import timber.log.Timber

/**
 * A class for handling the ProcessTask web bookmark URI.
 */
class ProcessTaskUriTemplate(uriTemplateProvider: UriTemplateProvider) {

    /**
     * The provider is non-null here, so the template is resolved eagerly when the object is built.
     */
    private val uriTemplate = uriTemplateProvider.getUriTemplate(PROCESS_TASK_URI_TEMPLATE_KEY)

    /** Returns whether or not the supplied [url] argument matches the ProcessTask web bookmark URI. */
    fun matches(url: String): Boolean {
        // A parse failure is logged and reported as no match, so callers never see
        // UriParseException.
        return try {
            // Any non-empty match result counts as a match.
            !uriTemplate.match(url).isEmpty()
        } catch (e: UriParseException) {
            Timber.w("""Got a UriParseException trying to match the passed in URL.
                  Template: %s
                  Passed in URL: %s""", uriTemplate.template, url)
            false
        }
    }

    companion object {
        private const val REL = "x-web-bookmark"
        val PROCESS_TASK_URI_TEMPLATE_KEY: UriTemplateKey = UriTemplateKey.builder(ProcessTaskLinkConstants.QNAME)
                                                .setRel(REL)
                                                .build()
    }
}

package com.talsatra.uri

import com.torneno.type.cdt.RecordLink

/**
 * Produces the URL of a record's news feed from the record's link and a [UriTemplateProvider].
 */
class RecordNewsUriTemplate(uriTemplateProvider: UriTemplateProvider?) {

    /**
     * Looked up once at construction; a null provider or a missing template leaves it null.
     */
    private val recordNewsTemplate = uriTemplateProvider?.getUriTemplate(RECORD_NEWS_KEY)

    /**
     * @param recordLink the record whose news is wanted
     * @param count how many entries the feed holds at most
     * @return the feed's URL, or null when there is no template
     */
    fun getRecordNewsUrl(recordLink: RecordLink, count: Int): String? =
        recordNewsTemplate?.expand(
            mapOf(
                RECORD_TYPE_TEMPLATE_KEY to recordLink.recordType,
                IDENTIFIER_TEMPLATE_KEY to recordLink.identifier,
                COUNT_TEMPLATE_KEY to count
            )
        )

    companion object {
        private const val RECORD_TYPE_TEMPLATE_KEY = "recordType"
        private const val IDENTIFIER_TEMPLATE_KEY = "identifier"
        private const val COUNT_TEMPLATE_KEY = "count"
        private const val REL_RECORD_NEWS = "x-record-news"
        private val RECORD_NEWS_KEY = UriTemplateKey.builder(UriTemplateConstants.DEFERRED)
            .setRel(REL_RECORD_NEWS)
            .build()
    }
}

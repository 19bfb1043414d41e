/*
 * Turns a component's _documentDownloadLink text into a document URL through the document link
 * template. A missing key passes null to getDocumentUrl, and the parent component and grid flag
 * play no part.
 */
package com.talsatra.android.service.attachmentsExtractor

import com.talsatra.uri.DocumentLinkUriTemplate
import com.talsatra.uri.UriTemplateProvider
import com.fasterxml.jackson.databind.JsonNode

class DocumentDownloadLinkUrlExtractor(uriTemplateProvider: UriTemplateProvider?) : ComponentUrlExtractor {

    companion object {
        private const val DOCUMENT_OPAQUE_ID_KEY = "_documentDownloadLink"
    }

    private val documentLinkUriTemplate = DocumentLinkUriTemplate(uriTemplateProvider)

    override fun extractLink(node: JsonNode, parentComponent: JsonNode?, isInGrid: Boolean): String? {
        return documentLinkUriTemplate.getDocumentUrl(node.get(DOCUMENT_OPAQUE_ID_KEY)?.textValue())
    }
}

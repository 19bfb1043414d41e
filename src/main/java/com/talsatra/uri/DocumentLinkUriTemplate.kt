package com.talsatra.uri

/**
 * Produces the download URL of a document from its opaque id and a [UriTemplateProvider].
 */
class DocumentLinkUriTemplate(uriTemplateProvider: UriTemplateProvider?) {

    /**
     * Looked up once at construction; a null provider or a missing template leaves it null.
     */
    private val documentDownloadTemplate = uriTemplateProvider?.getUriTemplate(DOCUMENT_DOWNLOAD_KEY)

    /**
     * @param opaqueId the document's opaque id
     * @return the URL to download the document, or null when there is no id or no template
     */
    fun getDocumentUrl(opaqueId: String?): String? =
        if (opaqueId.isNullOrEmpty()) null else documentDownloadTemplate?.expand(OPAQUE_ID_TEMPLATE_KEY, opaqueId)

    companion object {
        private const val OPAQUE_ID_TEMPLATE_KEY = "opaqueId"
        private const val REL_DOCUMENT_DOWNLOAD = "x-document-download"
        private val DOCUMENT_DOWNLOAD_KEY = UriTemplateKey.builder(UriTemplateConstants.DEFERRED)
            .setRel(REL_DOCUMENT_DOWNLOAD)
            .build()
    }
}

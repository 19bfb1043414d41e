/*
 * Collects attachment URLs from a UI JSON response as soon as the object is built: it registers
 * the response's URI templates with the session, maps component types to extractors that use the
 * session's template provider, then walks the "ui" subtree recursively. Each node whose "#t" type
 * has an extractor adds one link, worked out from the nearest enclosing gallery or wrapper node
 * and whether any ancestor is a grid. Any exception while parsing or walking is logged, and the
 * URLs gathered up to that point are kept. getAttachments then returns the distinct non-null URLs.
 */
package com.talsatra.android.service.attachmentsExtractor

import android.content.Context
import com.talsatra.android.Json
import com.talsatra.android.service.SessionManager
import com.fasterxml.jackson.databind.JsonNode
import javax.inject.Inject
import org.springframework.http.HttpHeaders
import timber.log.Timber
import java.util.LinkedHashSet

open class ModernUiAttachmentsExtractor @Inject constructor(
    val session: SessionManager,
    val response: String,
    val context: Context,
) {
    /**
     * A LinkedHashSet keeps the first-seen order and drops duplicate URLs; it may hold null when
     * an extractor finds no link.
     */
    private val attachmentUrls: MutableSet<String?> = LinkedHashSet()
    private val parentComponents: Set<String> = setOf(IMAGE_GALLERY_FIELD, IMAGE_WRAPPER)
    private val gridComponents: Set<String> = setOf(GRID_FIELD, GRID_WIDGET)
    private val attachmentComponentExtractorMap: Map<String, ComponentUrlExtractor>

    init {
        session.addUriTemplatesFromSailResponse(HttpHeaders(), response)
        attachmentComponentExtractorMap = mapOf(
            DOCUMENT_DOWNLOAD_LINK_TYPE to DocumentDownloadLinkUrlExtractor(session.uriTemplateProvider),
            DOCUMENT_IMAGE_TYPE to DocumentImageUrlExtractor(session.uriTemplateProvider, context),
            SAFE_IMAGE_WIDGET_TYPE to SafeImageUrlExtractor(),
        )
        try {
            val rootNode = Json.mapper().readTree(response)
            val rootUiNode = rootNode.get(UI_KEY)

            extractAttachmentUrls(rootUiNode, null, false)
        } catch (e: Exception) {
            Timber.e(e, "Exception when extracting attachments for modern offline forms")
        }
    }

    open fun getAttachments(): Set<String> {
        return attachmentUrls.filterNotNull().toSet()
    }

    /**
     * For example, a DocumentImage inside a GridField inside an ImageWrapper is extracted with the
     * ImageWrapper node as parent and isInGrid true.
     */
    private fun extractAttachmentUrls(ui: JsonNode, parentComponent: JsonNode?, isInGrid: Boolean) {
        // Scalar nodes have no children, so the recursion ends here.
        if (!ui.isContainerNode) {
            return
        }

        for (childUi in ui) {
            // A child without "#t" gives a null type, which matches no key, so the walk only
            // descends into it.
            val childComponentType = childUi[COMPONENT_TYPE_KEY]?.textValue()
            if (attachmentComponentExtractorMap.containsKey(childComponentType)) {
                val extractor = attachmentComponentExtractorMap[childComponentType]
                attachmentUrls.add(extractor!!.extractLink(childUi, parentComponent, isInGrid))
            }

            // The new parent applies only to this child's descendants; the child itself was
            // extracted with the outer parent.
            val newParent = if (parentComponents.contains(childComponentType)) childUi else parentComponent
            // Once a grid is entered, the flag stays true for every node below it.
            val newIsInGrid = if (gridComponents.contains(childComponentType)) true else isInGrid

            extractAttachmentUrls(childUi, newParent, newIsInGrid)
        }
    }

    companion object {
        private const val UI_KEY = "ui"
        private const val COMPONENT_TYPE_KEY = "#t"
        private const val DOCUMENT_DOWNLOAD_LINK_TYPE = "DocumentDownloadLink"
        private const val DOCUMENT_IMAGE_TYPE = "DocumentImage"
        private const val SAFE_IMAGE_WIDGET_TYPE = "SafeImageWidget"
        private const val IMAGE_GALLERY_FIELD = "ImageGalleryField"
        private const val IMAGE_WRAPPER = "ImageWrapper"
        private const val GRID_WIDGET = "GridWidget"
        private const val GRID_FIELD = "GridField"
    }
}

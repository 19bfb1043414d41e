/*
 * Builds the image URL for a document image component from its parent component's size and style.
 * The size is resolved first. It then selects the pixel dimensions, read from dimension resources,
 * and one of three URI templates. The template is expanded with the opaque id and, when dimensions
 * exist, a maximum width and height. FIT uses the document-image template with no dimensions;
 * otherwise AVATAR style uses the viewport template and any other style the custom template. The
 * result is null when there is no template provider or no template for the key.
 */
package com.talsatra.android.service.attachmentsExtractor

import android.content.Context
import android.content.res.Resources
import com.talsatra.android.R
import com.talsatra.uri.TemplateContext
import com.talsatra.uri.UriTemplate
import com.talsatra.uri.UriTemplateKey
import com.talsatra.uri.UriTemplateProvider
import com.torneno.core.expr.portable.cdt.DocumentImageConstants
import com.fasterxml.jackson.databind.JsonNode

class DocumentImageUrlExtractor(
    val uriTemplateProvider: UriTemplateProvider?,
    val context: Context
) : ComponentUrlExtractor {

    companion object {
        /**
         * Key read from the parent component and compared with IMAGE_WRAPPER to tell image
         * wrappers apart.
         */
        private const val COMPONENT_TYPE = "#t"
        private const val IMAGE_WRAPPER = "ImageWrapper"
        private const val IMAGE_SIZE_PROP = "imageSize"
        private const val SIZE_PROP = "size"
        private const val STYLE_PROP = "style"
        private const val OPAQUE_CONTENT_ID = "opaqueContentId"
        private const val OPAQUE_ID_PROP = "_opaqueId"
        private const val ARG_MAX_WIDTH = "maxWidth"
        private const val ARG_MAX_HEIGHT = "maxHeight"
        private const val SIZE_LARGE = "LARGE"
        private const val SIZE_MEDIUM = "MEDIUM"
        private const val SIZE_SMALL = "SMALL"
        private const val SIZE_TINY = "TINY"
        private const val SIZE_ICON = "ICON"
        private const val SIZE_GALLERY = "GALLERY"
        private const val SIZE_FIT = "FIT"
        private const val STYLE_STANDARD = "STANDARD"
        private const val STYLE_AVATAR = "AVATAR"

        private const val DEFAULT_SIZE_IMAGE_FIELD = SIZE_MEDIUM
        private const val DEFAULT_SIZE_GRID = SIZE_ICON

        /**
         * The three keys share QNAME and type and differ only in their rel value, which is what
         * sets them apart.
         */
        private val DOCUMENT_IMAGE_TEMPLATE_KEY = TemplateContext.builder(DocumentImageConstants.QNAME)
            .setType("application/vnd.talsatra.tv+json").setRel("x-document-image").build()
        private val VIEWPORT_TEMPLATE_KEY = TemplateContext.builder(DocumentImageConstants.QNAME)
            .setType("application/vnd.talsatra.tv+json").setRel("x-viewport").build()
        private val CUSTOM_TEMPLATE_KEY = TemplateContext.builder(DocumentImageConstants.QNAME)
            .setType("application/vnd.talsatra.tv+json").setRel("x-custom").build()

        /**
         * Each entry holds four dimension resource ids: standard width and height, then avatar
         * width and height. FIT and unrecognised sizes have no entry, so they produce no
         * dimensions.
         */
        private val IMAGE_DIMENS_MAP = mapOf(
            SIZE_GALLERY to ImageDimens(
                R.dimen.modern_ui_image_gallery_width,
                R.dimen.modern_ui_image_gallery_height,
                R.dimen.modern_ui_image_gallery_avatar_width,
                R.dimen.modern_ui_image_gallery_avatar_height
            ),
            SIZE_ICON to ImageDimens(
                R.dimen.modern_ui_image_icon_width,
                R.dimen.modern_ui_image_icon_height,
                R.dimen.modern_ui_image_icon_avatar_width,
                R.dimen.modern_ui_image_icon_avatar_height
            ),
            SIZE_TINY to ImageDimens(
                R.dimen.modern_ui_image_tiny_width,
                R.dimen.modern_ui_image_tiny_height,
                R.dimen.modern_ui_image_tiny_avatar_width,
                R.dimen.modern_ui_image_tiny_avatar_height
            ),
            SIZE_SMALL to ImageDimens(
                R.dimen.modern_ui_image_small_width,
                R.dimen.modern_ui_image_small_height,
                R.dimen.modern_ui_image_small_avatar_width,
                R.dimen.modern_ui_image_small_avatar_height
            ),
            SIZE_MEDIUM to ImageDimens(
                R.dimen.modern_ui_image_medium_width,
                R.dimen.modern_ui_image_medium_height,
                R.dimen.modern_ui_image_medium_avatar_width,
                R.dimen.modern_ui_image_medium_avatar_height
            ),
            SIZE_LARGE to ImageDimens(
                R.dimen.modern_ui_image_large_width,
                R.dimen.modern_ui_image_large_height,
                R.dimen.modern_ui_image_large_avatar_width,
                R.dimen.modern_ui_image_large_avatar_height
            )
        )
    }

    override fun extractLink(node: JsonNode, parentComponent: JsonNode?, isInGrid: Boolean): String? {
        val imageSize = getParentImageSizeProp(parentComponent, isInGrid)
        val imageStyle: String? = parentComponent?.get(STYLE_PROP)?.textValue()
        val imageDimens = getImageDimensions(imageSize, imageStyle)
        val cmUriTemplateKey = getUriTemplateKey(imageSize, imageStyle)
        val cmUriTemplate = uriTemplateProvider?.getUriTemplate(cmUriTemplateKey)
        // A missing _opaqueId puts a null id into the template arguments rather than stopping
        // early.
        return getImageUrl(node.get(OPAQUE_ID_PROP)?.textValue(), imageDimens?.first, imageDimens?.second, cmUriTemplate)
    }

    // Image wrappers use their imageSize (ICON by default); other components use their size,
    // falling back to the grid or image field default. Without a parent there is no size.
    private fun getParentImageSizeProp(parentComponent: JsonNode?, isInGrid: Boolean): String? {
        var size: String? = null
        parentComponent?.let {
            if (parentComponent.get(COMPONENT_TYPE)?.textValue() == IMAGE_WRAPPER) {
                return parentComponent.get(IMAGE_SIZE_PROP)?.textValue() ?: SIZE_ICON
            }
            size = parentComponent.get(SIZE_PROP)?.textValue()
            // Example: a parent with an empty size resolves to ICON inside a grid and to MEDIUM
            // outside one. An unknown size such as "HUGE" is returned as is; later it finds no
            // dimensions but still selects the custom or viewport template.
            if (size.isNullOrEmpty()) {
                return if (isInGrid) DEFAULT_SIZE_GRID else DEFAULT_SIZE_IMAGE_FIELD
            }
        }
        return size
    }

    private fun getImageUrl(id: String?, maxWidth: Int?, maxHeight: Int?, uriTemplate: UriTemplate?): String? {
        val args = mutableMapOf<String, Any?>(
            OPAQUE_CONTENT_ID to id
        )
        // Width and height come from the same Pair, so they are null together and are added as a
        // pair.
        if (maxWidth != null) {
            args.put(ARG_MAX_WIDTH, maxWidth)
            args.put(ARG_MAX_HEIGHT, maxHeight)
        }
        uriTemplate?.let { return uriTemplate.expand(args) }
        return null
    }

    /**
     * The defaults apply only when an argument is omitted. extractLink always passes both, so a
     * null size with a null style reaches the when and ends at the custom template, not the
     * document-image one.
     */
    private fun getUriTemplateKey(imageSize: String? = SIZE_FIT, imageStyle: String? = STYLE_STANDARD): UriTemplateKey {
        return when {
            imageSize == SIZE_FIT -> DOCUMENT_IMAGE_TEMPLATE_KEY
            imageStyle == STYLE_AVATAR -> VIEWPORT_TEMPLATE_KEY
            else -> CUSTOM_TEMPLATE_KEY
        }
    }

    /**
     * A null imageSize is not FIT, and looking up null in the map gives null, so no dimensions are
     * returned.
     */
    private fun getImageDimensions(imageSize: String? = SIZE_FIT, imageStyle: String? = STYLE_STANDARD): Pair<Int, Int>? {
        if (imageSize != SIZE_FIT) {
            return IMAGE_DIMENS_MAP[imageSize]?.getDimens(imageStyle, context.resources)
        }
        return null
    }

    /**
     * The fields are dimension resource ids. They are turned into pixels on each call, using the
     * Resources passed in.
     */
    private class ImageDimens(val width: Int, val height: Int, val avatarWidth: Int, val avatarHeight: Int) {
        fun getDimens(style: String?, res: Resources): Pair<Int, Int> {
            // Only the exact AVATAR style selects the avatar sizes; null or any other style gets
            // the standard ones.
            if (STYLE_AVATAR == style) {
                return Pair(res.getDimensionPixelSize(avatarWidth), res.getDimensionPixelSize(avatarHeight))
            }
            return Pair(res.getDimensionPixelSize(width), res.getDimensionPixelSize(height))
        }
    }
}

/*
 * Returns the node's "source" text, or null when it is missing or not textual; parent and grid
 * context are ignored.
 */
package com.talsatra.android.service.attachmentsExtractor

import com.fasterxml.jackson.databind.JsonNode

class SafeImageUrlExtractor : ComponentUrlExtractor {
    override fun extractLink(node: JsonNode, parentComponent: JsonNode?, isInGrid: Boolean): String? {
        return node.get(SOURCE)?.textValue()
    }

    companion object {
        private const val SOURCE = "source"
    }
}

package com.talsatra.android.service.attachmentsExtractor

import com.fasterxml.jackson.databind.JsonNode

/**
 * Finds the URL of the attachment that one kind of form component shows, so that it can be
 * downloaded with the form for offline use.
 */
interface ComponentUrlExtractor {
    /**
     * @param node the component
     * @param parentComponent the nearest enclosing image gallery or wrapper, if any
     * @param isInGrid whether the component sits inside a grid
     * @return the URL, or null when the component has none
     */
    fun extractLink(node: JsonNode, parentComponent: JsonNode?, isInGrid: Boolean): String?
}

package com.talsatra.android.service

import android.content.Context
import android.net.Uri
import com.talsatra.uri.UriTemplateKey
import javax.inject.Inject
import javax.inject.Singleton
import javax.xml.namespace.QName

/**
 * Opens the server's links inside the app, for the screens the component injects it into.
 */
@Singleton
open class LinkService @Inject constructor(
    private val templates: TemplateFactory,
    private val sessionManager: SessionManager,
    private val context: Context
) {

    /**
     * The values of [link] when it is the web link (the session's x-web-bookmark URI template) of
     * a value of [type], such as a task's taskId; null when it is not.
     */
    open fun matchWebLink(link: Uri, type: QName): Map<String, String>? {
        val key = UriTemplateKey.builder(type).setRel(WEB_LINK_REL).build()
        val template = sessionManager.uriTemplateProvider?.getUriTemplate(key) ?: return null
        return template.match(link.toString()).ifEmpty { null }
    }

    private companion object {
        const val WEB_LINK_REL = "x-web-bookmark"
    }
}

package com.talsatra.android.service

import com.talsatra.uri.UriTemplateProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in session with the current account's server: what its bootstrap told (links, server
 * features, user, sites, URI templates) and the datatypes it has sent.
 */
@Singleton
open class SessionManager @Inject constructor() {

    open var typeService: TypeService? = null

    open var uriTemplateProvider: UriTemplateProvider? = null

    open val isWebContentFieldSupported: Boolean
        get() = false
}

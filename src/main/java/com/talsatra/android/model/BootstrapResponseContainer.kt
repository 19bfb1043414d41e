/*
 * Receives the bootstrap payload from JSON: links by key, discoverable sites, user names and
 * several string-valued settings. Fields are mutable and default to null, zero or false, so any
 * key absent from the input keeps that default.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList
import java.util.HashMap

/**
 * Field visibility ANY lets Jackson bind fields directly, and unknown keys are ignored instead of
 * failing.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
class BootstrapResponseContainer(
    var links: HashMap<String, Link>? = null,
    var sites: ArrayList<DiscoverableSiteInfo>? = null,
    var offlineTasksView: String? = null,
    var tempoUser: String? = null,
    var version: String? = null,
    var uriTemplates: String? = null,
    var processTaskCount: String? = null,
    var sitesTaskView: String? = null,
    var sitesBranding: String? = null,
    var userStartPage: String? = null,
    var serverName: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var userName: String? = null,
    var maxFileSize: Int = 0,
    var isSiteTempoVisibility: Boolean = false,
    var isTasksInSiteVisible: Boolean = false,
    var identityProvider: Any? = null,
    var siteUrlStub: String? = null,
    var signinParameter: String? = null
)

/*
 * Holds a site's name and URL stub, either read from JSON with unknown keys ignored or copied from
 * a Site record by fromCdt.
 */
package com.talsatra.android.model

import com.torneno.type.cdt.Site
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class DiscoverableSiteInfo(
    var name: String? = null,
    var urlStub: String? = null,
) {

    companion object {

        fun fromCdt(site: Site) = DiscoverableSiteInfo(site.name, site.urlStub)

    }
}

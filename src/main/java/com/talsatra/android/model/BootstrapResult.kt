/*
 * Describes the chosen start page as site and page stubs, a tempo tab tag and an optional link.
 */
package com.talsatra.android.model

import com.torneno.type.cdt.AbstractCdt

data class BootstrapResult(
    val siteUrlStub: String?,
    val sitePageStub: String?,
    val tempoTab: String?,
    val startPageLink: AbstractCdt?,
    private val startPageType: StartPageType
) {
    /**
     * Callers see the private type only through these four checks.
     */
    fun hasStartPage() = startPageType != StartPageType.NONE
    fun isTempoStartPage() = startPageType == StartPageType.TEMPO
    fun isInvalidStartPage() = startPageType == StartPageType.INVALID
    fun isSitesStartPage() = startPageType == StartPageType.SITES
}

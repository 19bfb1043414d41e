/*
 * Turns a start page link into a BootstrapResult by testing its type and picking one of four
 * factories. Each factory fills only its own fields and leaves the rest null. The JvmName
 * annotation fixes the name of the class that holds these top-level functions for Java callers.
 */
@file:JvmName("BootstrapResultKt")

package com.talsatra.android.model

import com.talsatra.android.model.StartPageType.INVALID
import com.talsatra.android.model.StartPageType.NONE
import com.talsatra.android.model.StartPageType.SITES
import com.talsatra.android.model.StartPageType.TEMPO
import com.torneno.type.cdt.AbstractCdt
import com.torneno.type.cdt.RecordLink
import com.torneno.type.cdt.SafeLink
import com.torneno.type.cdt.SiteLink
import com.torneno.type.cdt.SitePageLink
import com.torneno.type.cdt.TempoActionLink
import com.torneno.type.cdt.TempoActionsTabLink
import com.torneno.type.cdt.TempoNewsEntryLink
import com.torneno.type.cdt.TempoNewsTabLink
import com.torneno.type.cdt.TempoRecordTypeLink
import com.torneno.type.cdt.TempoRecordsTabLink
import com.torneno.type.cdt.TempoReportLink
import com.torneno.type.cdt.TempoReportsTabLink
import com.torneno.type.cdt.TempoTasksTabLink

/**
 * Type checks run top to bottom and the first match wins, so a link matching several types takes
 * the earliest branch, while null yields NONE.
 */
fun getResult(startPage: AbstractCdt?): BootstrapResult {
    return if (startPage == null) {
        none()

    } else if (startPage is SafeLink) {
        invalid(startPage)
    } else if (startPage is SiteLink) {
        sites(startPage.urlStub, null)
    } else if (startPage is SitePageLink) {
        // For example, a SitePageLink gives SITES with both stubs set and no link.
        sites(startPage.siteUrlStub, startPage.pageUrlStub)
    } else if (startPage is TempoNewsTabLink) {
        // A news tab link is only passed on when it carries a search query
        tempo("news", startPage.searchQuery?.let { startPage })
    } else if (startPage is TempoTasksTabLink) {
        // Tab links only choose a tab tag, and the link itself is dropped.
        tempo("tasks", null)
    } else if (startPage is TempoRecordsTabLink) {
        tempo("records", null)
    } else if (startPage is TempoReportsTabLink) {
        tempo("reports", null)
    } else if (startPage is TempoActionsTabLink) {
        tempo("actions", null)
    } else if (startPage is TempoActionLink) {
        // Links to a specific item keep the link alongside its tab tag.
        tempo("actions", startPage)
    } else if (startPage is TempoRecordTypeLink) {
        tempo("records", startPage)
    } else if (startPage is RecordLink) {
        tempo("records", startPage)
    } else if (startPage is TempoReportLink) {
        tempo("reports", startPage)
    } else if (startPage is TempoNewsEntryLink) {
        tempo("news", startPage)
    } else {
        // Any other link type falls back to the news tab with no link.
        tempo("news", null)
    }
}

fun none() = BootstrapResult(null, null, null, null, NONE)

fun invalid(startPageLink: AbstractCdt) = BootstrapResult(null, null, null, startPageLink, INVALID)

fun tempo(tabTag: String, tempoStartPage: AbstractCdt?) =
    BootstrapResult(null, null, tabTag, tempoStartPage, TEMPO)

fun sites(siteUrlStub: String?, sitePageStub: String?) =
    BootstrapResult(siteUrlStub, sitePageStub, null, null, SITES)

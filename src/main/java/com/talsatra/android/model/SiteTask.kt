/*
 * Holds one site task's fields and exposes them through the Task interface. The form and accept
 * URIs are parsed from the stored link strings on every read, and the feed entry id is built by
 * prefixing the task id.
 */
package com.talsatra.android.model

import android.net.Uri
import com.talsatra.android.database.CachedResponseTable
import java.util.Date

/**
 * Data model for a task assigned on a site.
 */
data class SiteTask(
    val id: String,
    val name: String,
    val assignedTime: Date,
    val assignees: List<Assignee>,
    val starred: Boolean,
    val dueDate: Date?,
    val overdue: Boolean,
    val autoDownloadable: Boolean,
    val offlineEnabled: Boolean,
    val legacyForm: Boolean,
    val acceptLink: String?,
    val attributesLink: String?,
    val formUiLink: String?,
    val statusLink: String?,
    override val offlineFormState: CachedResponseTable.OfflineFormState
) : Task {
    /**
     * Parsed again on every access, and any exception from Uri.parse is caught and returned as
     * null, so callers must handle a null URI.
     */
    override val taskFormUrl: Uri?
        get() = try {
            Uri.parse(formUiLink)
        } catch (ignored: Exception) {
            null
        }

    override val taskAcceptUrl: Uri?
        get() = try {
            Uri.parse(acceptLink)
        } catch (ignored: Exception) {
            null
        }

    override val isTaskAutoDownloadable: Boolean
        get() = autoDownloadable

    override val isTaskOfflineEnabled: Boolean
        get() = offlineEnabled

    /**
     * The id gets a "t-" prefix, so id "42" gives feed entry id "t-42".
     */
    override val taskFeedEntryId: String
        get() = "t-${id}"

    override val isTask: Boolean
        get() = true
}

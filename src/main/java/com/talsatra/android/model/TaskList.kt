package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.talsatra.android.database.CachedResponseTable
import java.util.Date

/**
 * A site's task list view as the server sends it (see TaskListUriTemplate): its tasks in the
 * view's order. A list without tasks is empty, never null. With the page come the views the user
 * can switch to, the key of the view the list opens with, and the link to the next page (null on
 * the last page).
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
class TaskList(
    var tasks: List<Item> = ArrayList(),
    var views: List<TaskListView> = ArrayList(),
    var defaultViewKey: String? = null,
    var nextLink: String? = null
) {

    /**
     * A task of the list as JSON gives it; times in milliseconds since the epoch.
     */
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Item(
        var id: String? = null,
        var name: String? = null,
        var assignedTime: Long? = null,
        var assignees: List<Assignee>? = null,
        var starred: Boolean = false,
        var dueDate: Long? = null,
        var overdue: Boolean = false,
        var autoDownloadable: Boolean = false,
        var offlineEnabled: Boolean = false,
        var legacyForm: Boolean = false,
        var acceptLink: String? = null,
        var attributesLink: String? = null,
        var formUiLink: String? = null,
        var statusLink: String? = null
    ) {
        /**
         * The task with the state of its offline copy. A missing id or name reads as empty, a
         * missing assigned time as the epoch.
         */
        fun toSiteTask(offlineFormState: CachedResponseTable.OfflineFormState) = SiteTask(
            id = id.orEmpty(),
            name = name.orEmpty(),
            assignedTime = Date(assignedTime ?: 0L),
            assignees = assignees.orEmpty(),
            starred = starred,
            dueDate = dueDate?.let { Date(it) },
            overdue = overdue,
            autoDownloadable = autoDownloadable,
            offlineEnabled = offlineEnabled,
            legacyForm = legacyForm,
            acceptLink = acceptLink,
            attributesLink = attributesLink,
            formUiLink = formUiLink,
            statusLink = statusLink,
            offlineFormState = offlineFormState
        )
    }
}

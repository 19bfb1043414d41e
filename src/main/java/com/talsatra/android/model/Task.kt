/*
 * Read-only contract that SiteTask implements, so callers can read URIs, offline flags and cached
 * form state without depending on the concrete class.
 */
package com.talsatra.android.model

import android.net.Uri
import com.talsatra.android.database.CachedResponseTable

interface Task {
    val taskFeedEntryId: String

    val taskFormUrl: Uri?

    val taskAcceptUrl: Uri?

    val isTaskAutoDownloadable: Boolean

    val isTaskOfflineEnabled: Boolean

    val isTask: Boolean

    val offlineFormState: CachedResponseTable.OfflineFormState
}

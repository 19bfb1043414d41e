/*
 * Loads a task feed in the background for a filter and facets, and logs analytics when all of the
 * user's tasks are refreshed. For task refreshes it also refreshes the session's offline-available
 * tasks feed and reads the ids of offline forms that are waiting for server submission. The feed,
 * the manual refresh flag and those ids are returned together as one result.
 */
package com.talsatra.android.ui.tasks

import android.content.Context

import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.OfflineFormTable
import com.talsatra.android.model.FeedListLoaderResult
import com.talsatra.android.model.TempoFilter
import com.talsatra.android.model.records.Facet
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.SessionManager

class FeedRefreshLoader(
    context: Context?,
    private val feedService: FeedService,
    private val accountDataDb: AccountDataDb?,
    private val session: SessionManager,
    private val filter: TempoFilter?,
    private val facets: List<Facet>?,
    private val isManualRefresh: Boolean,
    private val isTasksRefresh: Boolean,
    private val analyticsService: AnalyticsService
) :
    SafeAsyncTaskLoader<FeedListLoaderResult?>(context) {

    override fun safeLoadInBackground(): FeedListLoaderResult {
        val feed = feedService.fetchFeed(filter, facets)
        // Logs only for refreshes without facets that use the default filter or the assigned-to-me
        // filter. If both rels are null they compare equal, so it still logs.
        if (isRelDefaultOrAssignedToMe() && (facets == null || facets.isEmpty())) {
            analyticsService.logAllUserTasksRefreshed(feed.entryCount, true)
        }
        // Stays an empty set when this is not a task refresh.
        var allPendingServerSubmissionFormIds = setOf<String>()
        if (isTasksRefresh) {
            // When the current filter has the same href as the offline filter, the feed just
            // fetched is reused instead of fetching it a second time. Two null hrefs also count as
            // a match.
            if (filter?.href != session.offlineAvailableTasksFilter?.href) {
                val offlineAvailableTasksFeed =
                    feedService.fetchFeed(session.offlineAvailableTasksFilter, null)
                session.offlineTasksFeed = offlineAvailableTasksFeed
            } else {
                session.offlineTasksFeed = feed
            }
            allPendingServerSubmissionFormIds =
                OfflineFormTable(accountDataDb).allPendingServerSubmissionFormIds
        }
        return FeedListLoaderResult(feed, isManualRefresh, allPendingServerSubmissionFormIds)
    }

    private fun isRelDefaultOrAssignedToMe(): Boolean {
        val currentFilterRel = filter?.rel
        val defaultFilterRel = session.defaultTasksFilter?.rel
        return currentFilterRel == defaultFilterRel || currentFilterRel == "filter-assignedtome"
    }
}

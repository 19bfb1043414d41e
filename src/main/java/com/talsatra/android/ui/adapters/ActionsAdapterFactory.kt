package com.talsatra.android.ui.adapters

import android.content.Context
import android.content.res.Resources
import com.talsatra.android.Dates
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.model.ActionFeedEntry
import javax.inject.Inject

/**
 * Builds the adapters of the action and pending form lists.
 */
class ActionsAdapterFactory @Inject constructor(
    private val dates: Dates,
    private val resources: Resources
) {
    /**
     * The rows of the pending offline forms [items]; delete clicks go to [actions].
     */
    fun createPendingFormsAdapter(
        items: List<OfflineForm>,
        actions: PendingFormsAdapter.PendingFormsActions
    ): UpdatableAdapter<OfflineForm> = PendingFormsAdapter(items, actions, dates, resources)

    /**
     * The rows of the session's [actions]; a click on one goes to [onActionClick].
     */
    fun createActionsAdapter(
        context: Context,
        actions: List<ActionFeedEntry>,
        onActionClick: (ActionFeedEntry) -> Unit
    ): FeedAdapter = FeedAdapter(context, actions, { onActionClick(it as ActionFeedEntry) })
}

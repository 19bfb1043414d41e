/*
 * Matches list items by task id, so a task whose fields change is updated in place rather than
 * removed and reinserted.
 */
package com.talsatra.android.ui.adapters.sitetask

import androidx.recyclerview.widget.DiffUtil
import com.talsatra.android.model.SiteTaskListItem

class SiteTaskDiffCallback : DiffUtil.ItemCallback<SiteTaskListItem>() {

    override fun areItemsTheSame(task1: SiteTaskListItem, task2: SiteTaskListItem): Boolean {
        return task1.task.id == task2.task.id
    }

    /**
     * Site task items are simply compared for equality.
     */
    override fun areContentsTheSame(task1: SiteTaskListItem, task2: SiteTaskListItem): Boolean {
        return task1 == task2
    }
}

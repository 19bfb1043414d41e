/*
 * Shows site task list items with stable ids and computes list diffs off the main thread. Each
 * view holder receives the Dates helper and two adapter callbacks. Taps on a row or its star go
 * through itemTapped and starTapped, which forward to whichever listener is set at tap time.
 * Binding hands the holder its position, item, current branding and typeface.
 */
package com.talsatra.android.ui.adapters.sitetask

import android.app.Application
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import com.talsatra.android.Dates
import com.talsatra.android.R
import com.talsatra.android.model.Branding
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.SiteTaskListItem
import java.util.concurrent.Executor
import java.util.concurrent.Executors

private val sharedDiffExecutor: Executor = Executors.newFixedThreadPool(2)

/**
 * Diffs run on this executor, by default a pool of two threads shared by all instances, off the main thread.
 */
class SiteTaskAdapter(val backgroundExecutor: Executor = sharedDiffExecutor) :
    ListAdapter<SiteTaskListItem, SiteTaskViewHolder>(AsyncDifferConfig.Builder(SiteTaskDiffCallback())
        // Diffs are computed on the given executor
        .setBackgroundThreadExecutor(backgroundExecutor).build()) {

    lateinit var dates: Dates
    var customTypeface: Typeface? = null
    var taskSelectedListener: ((SiteTask, Int) -> Unit)? = null
    var taskStarToggleListener: ((SiteTask, Int) -> Unit)? = null
    // Branding is read in onBindViewHolder, so a new value only shows on rows bound afterwards.
    var newBranding: Branding = Branding()

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): SiteTaskViewHolder {
        // Dates is built from the application context when the first holder is created, unless it
        // was assigned before.
        if (!::dates.isInitialized) {
            dates = Dates(container.context.applicationContext as Application)
        }
        return SiteTaskViewHolder(
            LayoutInflater.from(container.context)
                .inflate(R.layout.site_task_item, container, false),
            dates, ::itemTapped, ::starTapped)
    }

    override fun onBindViewHolder(viewHolder: SiteTaskViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.bind(position, item, newBranding, customTypeface)
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the task id string. SiteTaskItemKeyProvider finds rows by the same
        // hash of the selection key, so the two must stay in step.
        return getItem(position).task.id.hashCode().toLong()
    }

    private fun itemTapped(task: SiteTask, position: Int) {
        taskSelectedListener?.invoke(task, position)
    }

    private fun starTapped(task: SiteTask, position: Int) {
        taskStarToggleListener?.invoke(task, position)
    }

}

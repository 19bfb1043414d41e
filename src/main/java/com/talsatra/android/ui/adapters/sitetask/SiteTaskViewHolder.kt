/*
 * Binds one site task row to its views and gives a selection tracker the row's details. bind()
 * stores the item and position, then fills the name, assigned time, due date, status icon, star
 * and selection mark from the item and the branding's active color. getItemDetails() later reads
 * that same stored item and position. The views are looked up once, at construction, so the row
 * layout must contain every id used here.
 */
package com.talsatra.android.ui.adapters.sitetask

import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.Dates
import com.talsatra.android.R
import com.talsatra.android.model.Branding
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.SiteTaskListItem
import com.talsatra.android.utils.humanizeTimeDifference
import java.util.Date

/**
 * One row of the site task list. A tap on the row reports the task to itemTapped, a tap on the
 * star to starTapped, each with the row's position at bind time.
 */
class SiteTaskViewHolder(
    view: View,
    private val dates: Dates,
    private val itemTapped: (SiteTask, Int) -> Unit,
    private val starTapped: (SiteTask, Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val selectMark: ImageView = view.findViewById(R.id.task_select)
    private val name: TextView = view.findViewById(R.id.task_name)
    private val assignedTime: TextView = view.findViewById(R.id.task_assigned_time)
    private val dueDate: TextView = view.findViewById(R.id.task_due_date)
    private val status: ImageView = view.findViewById(R.id.task_status)
    private val star: ImageView = view.findViewById(R.id.task_star)

    /**
     * Set by bind() and null until the first bind, which is why getItemDetails() can return null.
     */
    private var item: SiteTaskListItem? = null
    /**
     * The position given to the last bind(), or NO_POSITION before any bind.
     */
    private var boundPosition = RecyclerView.NO_POSITION

    fun bind(position: Int, item: SiteTaskListItem, branding: Branding, typeface: Typeface?) {
        this.item = item
        boundPosition = position
        val task = item.task

        // A null typeface leaves the three text views with whatever typeface they already had,
        // including one set by an earlier bind.
        typeface?.let {
            name.typeface = it
            assignedTime.typeface = it
            dueDate.typeface = it
        }
        name.text = task.name
        // A precomputed relative time on the item wins, and only an empty one falls back to
        // formatting the task's assigned time.
        assignedTime.text = if (item.relativeTimeDisplay.isNotEmpty()) {
            item.relativeTimeDisplay
        } else {
            dates.formatRelativeTime(task.assignedTime)
        }

        val resources = itemView.resources
        val due = task.dueDate
        if (due == null) {
            dueDate.visibility = View.GONE
        } else {
            dueDate.visibility = View.VISIBLE
            // An overdue task shows the overdue text instead of the time left until its due date.
            dueDate.text = if (task.overdue) {
                resources.getString(R.string.site_task_overdue)
            } else {
                resources.getString(R.string.site_task_due, Date().humanizeTimeDifference(resources, due))
            }
        }

        status.visibility = if (item.showWarning || item.isDownloading) View.VISIBLE else View.GONE

        val activeColor = branding.activeColor
        // Without a branding active color, the star and the selection mark stay uncolored even
        // when starred or selected.
        if (task.starred && activeColor != null) {
            star.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN)
        } else {
            star.clearColorFilter()
        }
        if (item.isSelected && activeColor != null) {
            selectMark.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN)
        } else {
            selectMark.clearColorFilter()
        }
        itemView.isActivated = item.isSelected

        // Disabled rows stay visible but faded.
        itemView.alpha = if (item.isDisabled) .45f else 1f
        // Both listeners capture the position passed to this bind, so a row that moves without
        // being bound again reports its old position.
        itemView.setOnClickListener { itemTapped(task, position) }
        star.isEnabled = !item.disableActions
        star.setOnClickListener { starTapped(task, position) }
    }

    /**
     * Null before the row is bound. A touch on the selection mark selects the row at once.
     */
    fun getItemDetails(): SiteTaskItemDetails? {
        val task = item?.task ?: return null
        // The hit rect is computed each time the lambda runs, so it matches the mark's layout at
        // that moment, not at this call.
        return SiteTaskItemDetails(task, boundPosition) {
            val rect = Rect()
            selectMark.getHitRect(rect)
            rect
        }
    }
}

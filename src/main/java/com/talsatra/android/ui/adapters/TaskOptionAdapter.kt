/*
 * Lists task options by name and check mark, and reports taps to an optional
 * filterSelectionListener with the tapped option and its position. When a new list is submitted,
 * TaskOptionDiffCallback decides which rows change. Binding then applies the disabled look, the
 * optional typeface, the name and the check state.
 */
package com.talsatra.android.ui.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsatra.android.R
import com.talsatra.android.model.TaskListOption

class TaskOptionAdapter : ListAdapter<TaskListOption, TaskListOptionViewHolder>(TaskOptionDiffCallback()) {
    var customTypeface: Typeface? = null
    var filterSelectionListener: ((TaskListOption, Int) -> Unit)? = null

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): TaskListOptionViewHolder =
        TaskListOptionViewHolder(
            LayoutInflater
                .from(container.context)
                .inflate(R.layout.task_option_item, container, false)
        )

    override fun onBindViewHolder(viewHolder: TaskListOptionViewHolder, position: Int) {
        val option = getItem(position)
        // A disabled option is dimmed to 45% alpha and its view is disabled, so taps on it are not
        // delivered even though the click listener is still set.
        val disabled = option.isDisabled

        // Setup click listener
        viewHolder.itemView.setOnClickListener {
            // The item is read at tap time using the holder's current adapter position, not the
            // position captured at bind.
            val current = viewHolder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                this.filterSelectionListener?.invoke(getItem(current), current)
            }
        }

        // Set the alpha and enable on click for the state
        if (disabled) {
            viewHolder.itemView.alpha = .45f
            viewHolder.itemView.isEnabled = false
        } else {
            viewHolder.itemView.alpha = 1.0f
            viewHolder.itemView.isEnabled = true
        }

        // When customTypeface is null, the text view keeps whatever typeface it already has.
        customTypeface?.also { viewHolder.name.typeface = it }
        viewHolder.name.text = option.name
        // INVISIBLE rather than GONE keeps the check mark's space, so names stay aligned whether
        // or not they are checked.
        viewHolder.checked.visibility = if (option.isChecked) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}

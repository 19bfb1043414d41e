/*
 * Tells the list differ that two options are the same row when their names match, and unchanged
 * when they are equal by equals.
 */
package com.talsatra.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.talsatra.android.model.TaskListOption

internal class TaskOptionDiffCallback : DiffUtil.ItemCallback<TaskListOption>() {
    override fun areItemsTheSame(o1: TaskListOption, o2: TaskListOption): Boolean {
        return o1.name == o2.name
    }

    override fun areContentsTheSame(o1: TaskListOption, o2: TaskListOption): Boolean {
        return o1 == o2
    }
}

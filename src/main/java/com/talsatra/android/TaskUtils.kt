package com.talsatra.android

import com.talsatra.android.model.FeedEntryCategory

/**
 * Determines if a taskId is for an opaque task or not
 *
 * @param taskId The taskId of the task in question
 * @return true for Opaque tasks, false otherwise
 */
fun isOpaqueTaskId(taskId: String): Boolean {
    val numericId = FeedEntryCategory.TASK.removeIdPrefix(taskId)
    // Anything after the prefix that is not an Int, including empty or overflowing digits, counts
    // as opaque.
    return numericId.toIntOrNull() == null
}

package com.talsatra.android.model

/**
 * One entry of the task list's options dialog: its name, whether it is the option in force
 * (checked) and whether it can be picked.
 */
data class TaskListOption(
    val name: String,
    val isChecked: Boolean = false,
    val isDisabled: Boolean = false
)

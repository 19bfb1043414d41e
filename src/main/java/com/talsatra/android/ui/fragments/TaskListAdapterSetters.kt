package com.talsatra.android.ui.fragments

import android.graphics.Typeface
import com.talsatra.android.model.Branding
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.TaskListOption
import com.talsatra.android.ui.adapters.TaskOptionAdapter
import com.talsatra.android.ui.adapters.sitetask.SiteTaskAdapter

/*
 * The task list screens set their adapters' listeners, branding and typeface with setter calls.
 * The adapters hold these as Kotlin properties, so each setter here assigns the property.
 */

fun SiteTaskAdapter.setTaskSelectedListener(listener: (SiteTask, Int) -> Unit) {
    taskSelectedListener = listener
}

fun SiteTaskAdapter.setTaskStarToggleListener(listener: (SiteTask, Int) -> Unit) {
    taskStarToggleListener = listener
}

/**
 * Rows already shown keep their look until they are bound again.
 */
fun SiteTaskAdapter.setNewBranding(branding: Branding) {
    newBranding = branding
}

fun SiteTaskAdapter.setCustomTypeface(typeface: Typeface) {
    customTypeface = typeface
}

fun TaskOptionAdapter.setFilterSelectionListener(listener: (TaskListOption, Int) -> Unit) {
    filterSelectionListener = listener
}

fun TaskOptionAdapter.setCustomTypeface(typeface: Typeface) {
    customTypeface = typeface
}

package com.talsatra.android.ui.adapters

import android.widget.ListAdapter

/**
 * A list view adapter whose rows can be replaced with a new list of items. The caller notifies
 * the list view of the change afterwards.
 */
interface UpdatableAdapter<T> : ListAdapter {
    fun update(items: List<T>)
}

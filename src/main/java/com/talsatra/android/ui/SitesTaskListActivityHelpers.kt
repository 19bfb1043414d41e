package com.talsatra.android.ui

import android.widget.TextView
import com.talsatra.android.database.SitesTaskRepository

/**
 * The key of the view the task list opens with, null once the site has no default view.
 */
val SitesTaskRepository.defaultViewKey: String?
    get() = getDefaultViewKey()

/**
 * A branding colour that is not set (null) leaves the text colour as it is.
 */
fun TextView.setTextColor(color: Int?) {
    color?.let { setTextColor(it) }
}

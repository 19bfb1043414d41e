package com.talsatra.android.ui.tasks

import androidx.fragment.app.FragmentActivity

/**
 * Survives an activity's recreation (it is kept as an activity-persistent field) and always points
 * at the activity instance now showing, so that work started by an earlier instance reports to the
 * current one.
 */
open class TaskHolder<ActivityType : FragmentActivity> {

    /**
     * The activity attached last, or null before the first attach and after detach.
     */
    var activity: ActivityType? = null
        private set

    fun attach(activity: ActivityType) {
        this.activity = activity
    }

    fun detach() {
        activity = null
    }
}

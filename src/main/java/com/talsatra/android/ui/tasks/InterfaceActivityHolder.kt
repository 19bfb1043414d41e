package com.talsatra.android.ui.tasks

import androidx.fragment.app.FragmentActivity

/**
 * A TaskHolder that also keeps the interface the activity shows, so both outlive recreation.
 */
open class InterfaceActivityHolder<ActivityType : FragmentActivity, InterfaceType>(
    activity: ActivityType,
    var ui: InterfaceType
) : TaskHolder<ActivityType>() {

    init {
        attach(activity)
    }
}

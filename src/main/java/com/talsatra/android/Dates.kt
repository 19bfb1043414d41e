package com.talsatra.android

import android.app.Application
import android.text.format.DateUtils
import java.util.Date
import javax.inject.Inject

/**
 * Shows dates to the user the way the device's locale and settings ask, for the account and task
 * screens.
 */
open class Dates @Inject constructor(private val application: Application) {

    /**
     * How long ago [date] was, in the device's language ("5 minutes ago", "Yesterday"), counted
     * in whole minutes; a date under a minute old reads as "0 minutes ago".
     */
    open fun formatRelativeTime(date: Date): String =
        DateUtils.getRelativeTimeSpanString(
            date.time,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()
}

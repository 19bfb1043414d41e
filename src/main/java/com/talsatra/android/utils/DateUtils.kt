package com.talsatra.android.utils

import android.content.res.Resources
import com.talsatra.android.R
import java.text.SimpleDateFormat
import java.util.Date

private const val MINUTES_IN_DAY = 1440
private const val MINUTES_IN_HOUR = 60
private const val MINUTES_IN_YEAR = 525600
private const val MILLISECONDS_IN_MINUTE = 60000

/*
Formats the time from this date until the deadline as a short single-unit string
(minutes, hours or days), or as a formatted date when the deadline is a year or more away
 */
fun Date.humanizeTimeDifference(resources: Resources?, deadline: Date): String {
    // if resources are null, then we can't get the strings for the humanized time difference
    if (resources == null) {
        return ""
    }

    val deadlineInMillis = deadline.time
    val time = this.time
    // Long division truncates toward zero, so 90 seconds gives 1 minute. A past deadline is
    // negative and lands in the minutes branch.
    val differenceInMinutes = (deadlineInMillis - time) / MILLISECONDS_IN_MINUTE
    return when {
        differenceInMinutes < MINUTES_IN_HOUR.toLong() ->
            String.format(resources.getString(R.string.minute_abv), differenceInMinutes)
        differenceInMinutes < MINUTES_IN_DAY.toLong() ->
            String.format(
                resources.getString(R.string.hour_abv),
                Math.floor((differenceInMinutes / MINUTES_IN_HOUR).toDouble()).toInt()
            )
        // 525600 minutes is 365 days. From there on, the deadline shows as a date.
        differenceInMinutes < MINUTES_IN_YEAR ->
            String.format(
                resources.getString(R.string.day_abv),
                Math.ceil(differenceInMinutes.toDouble() / MINUTES_IN_DAY).toInt()
            )
        else -> SimpleDateFormat(resources.getString(R.string.year_abv)).format(deadline)
    }
}

/*
 * Checks how the time between now and a due date is shortened to one signed unit (minutes, hours
 * or days), and that a date a year or more away is shown as a full date instead.
 */
package com.talsatra.android.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {
    /**
     * One minute in milliseconds.
     */
    private static final long MINUTE = 60_000L;

    @Test
    public void humanizesTheTimeToADueDateInOneUnit() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Date now = new Date(0);

        // 45 min 59 s gives "45m": the leftover seconds are dropped.
        assertEquals("45m", DateUtilsKt.humanizeTimeDifference(now, resources, new Date(45 * MINUTE + 59_000)));
        // A past date keeps its minus sign.
        assertEquals("-5m", DateUtilsKt.humanizeTimeDifference(now, resources, new Date(-5 * MINUTE)));
        // 200 minutes is 3 h 20 min, shown as "3h".
        assertEquals("3h", DateUtilsKt.humanizeTimeDifference(now, resources, new Date(200 * MINUTE)));
        // 2 × 1440 + 1000 = 3880 minutes, about 2.7 days, is expected as "3d".
        assertEquals("3d", DateUtilsKt.humanizeTimeDifference(now, resources, new Date(2 * 1440 * MINUTE + 1000 * MINUTE)));
        // Without resources the result is an empty string.
        assertEquals("", DateUtilsKt.humanizeTimeDifference(now, null, new Date(MINUTE)));
    }

    @Test
    public void showsADateWhenTheDueDateIsAYearAway() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Date deadline = new Date(400L * 1440 * MINUTE);
        // The expected text uses the JVM's default locale and zone, so the assertion follows the
        // machine it runs on.
        String expected = new java.text.SimpleDateFormat("MMM d, yyyy").format(deadline);

        assertEquals(expected, DateUtilsKt.humanizeTimeDifference(new Date(0), resources, deadline));
    }
}

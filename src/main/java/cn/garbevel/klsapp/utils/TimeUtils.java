/*
 * Truncates a millisecond time to the first instant of its day in the default time zone.
 */
package cn.garbevel.klsapp.utils;

import java.util.Calendar;

public class TimeUtils {

    /**
     * @return local midnight at the start of the day of the given time
     */
    public static long getDayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Every field below the day is zeroed, so 14:35:20.500 becomes 00:00:00.000 of the same
        // local date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

package com.galvedex.android.util;

import java.util.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers for "listed 3 days ago" style texts and once-a-day checks.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** The current moment. */
    public static Date getToday() {
        return new Date();
    }

    /** This moment one day ago. */
    public static Date getYesterday() {
        return new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Splits the time from {@code from} to {@code to} into whole days, the hours left over, the
     * minutes left over and the seconds left over: 2 days 5 hours 3 minutes gives
     * DAYS=2, HOURS=5, MINUTES=3. A {@code to} before {@code from} gives all zeros.
     */
    public static Map<TimeUnit, Long> computeDateDifference(Date from, Date to) {
        long millis = Math.max(0L, to.getTime() - from.getTime());
        Map<TimeUnit, Long> result = new EnumMap<>(TimeUnit.class);
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        result.put(TimeUnit.DAYS, days);
        result.put(TimeUnit.HOURS, hours);
        result.put(TimeUnit.MINUTES, minutes);
        result.put(TimeUnit.SECONDS, TimeUnit.MILLISECONDS.toSeconds(millis));
        return result;
    }

    /**
     * Whether the two timestamps (in milliseconds) lie less than {@code intervalMillis} apart.
     */
    public static boolean withinInterval(long firstMillis, long secondMillis, long intervalMillis) {
        return Math.abs(secondMillis - firstMillis) < intervalMillis;
    }
}

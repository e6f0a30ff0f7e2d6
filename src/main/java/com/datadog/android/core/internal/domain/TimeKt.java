/*
 * Maps a device millisecond timestamp onto nano time by taking its gap from a reference Time,
 * converting it to nanoseconds and adding it to that Time's nano time.
 */
package com.datadog.android.core.internal.domain;

import java.util.concurrent.TimeUnit;

final public class TimeKt {
    public static final Time asTime(long deviceTimeStamp) {
        Time nowTime = new Time(0L, 0L, 3, null);
        long diff = deviceTimeStamp - nowTime.getTimestamp();
        return new Time(deviceTimeStamp, nowTime.getNanoTime() + TimeUnit.MILLISECONDS.toNanos(diff));
    }
}

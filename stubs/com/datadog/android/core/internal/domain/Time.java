// Stands in for com.datadog.android.core.internal.domain.Time of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android), which no registry here serves: a Kotlin data class whose
// defaults are the current wall-clock and nano times, with the constructor Kotlin makes for them.
package com.datadog.android.core.internal.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A moment as the device's wall-clock time (ms) and the nano clock's time. */
public final class Time {
    private final long timestamp;
    private final long nanoTime;

    public Time(long timestamp, long nanoTime) {
        this.timestamp = timestamp;
        this.nanoTime = nanoTime;
    }

    /** Bit 1 of mask takes the current time for timestamp, bit 2 for nanoTime. */
    public Time(long timestamp, long nanoTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? System.currentTimeMillis() : timestamp, (mask & 2) != 0 ? System.nanoTime() : nanoTime);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getNanoTime() {
        return nanoTime;
    }
}

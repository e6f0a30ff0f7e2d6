package com.galvedex.android.ui.base

import android.os.SystemClock

/**
 * Measures elapsed time on the monotonic clock. [startTimer] begins (or restarts) a measurement;
 * [getTotalTime] is the time since the last start, in milliseconds, or 0 when never started.
 */
class TimeKeeper {
    private var startedAt = -1L

    fun startTimer() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun getTotalTime(): Long =
        if (startedAt < 0) 0L else SystemClock.elapsedRealtime() - startedAt
}

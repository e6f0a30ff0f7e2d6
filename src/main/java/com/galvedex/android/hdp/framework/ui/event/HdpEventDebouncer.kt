package com.galvedex.android.hdp.framework.ui.event

import android.os.SystemClock

/**
 * Runs a page's handling of a debounced event unless another one ran less than [windowMillis] ago.
 */
class HdpEventDebouncer(private val windowMillis: Long = 500L) {
    private var lastRunMillis = 0L

    operator fun invoke(block: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastRunMillis != 0L && now - lastRunMillis < windowMillis) return
        lastRunMillis = now
        block()
    }
}

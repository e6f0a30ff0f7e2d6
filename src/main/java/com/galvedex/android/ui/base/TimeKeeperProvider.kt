package com.galvedex.android.ui.base

import javax.inject.Inject

/**
 * Hands its [TimeKeeper] to a block, so view models and event handlers share one measurement:
 * one starts the timer when content appears, another reads the total time (e.g. dwell time).
 */
class TimeKeeperProvider @Inject constructor() {
    private val timeKeeper = TimeKeeper()

    fun useTimeKeeper(block: (TimeKeeper) -> Unit) {
        block(timeKeeper)
    }
}

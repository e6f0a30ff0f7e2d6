package com.galvedex.android.feature.unassistedhomeshowing.viewmodel

import androidx.lifecycle.ViewModel
import java.util.concurrent.TimeUnit

/**
 * The self-tour's timing helper for analytics.
 */
class TourItNowViewModel : ViewModel() {
    companion object {
        /** Seconds from [startNanoTime] to [endNanoTime], both System.nanoTime values. */
        fun calculateTime(startNanoTime: Long, endNanoTime: Long): Long =
            TimeUnit.NANOSECONDS.toSeconds(endNanoTime - startNanoTime)
    }
}

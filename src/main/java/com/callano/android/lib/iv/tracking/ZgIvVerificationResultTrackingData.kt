package com.callano.android.lib.iv.tracking

/**
 * Tracking data used for tracking successes and failures.
 */
data class ZgIvVerificationResultTrackingData(val resultLabel: String, val elapsedTime: Long)

package com.galvedex.android.illuminate.analytics

/** Sends an illuminate clickstream event. */
fun interface SimpleAnalyticsTracker {
    fun track(event: ZgIlluminateAnalyticsModel)
}

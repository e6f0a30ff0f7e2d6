package com.galvedex.android.illuminate.analytics

import com.galvedex.android.zganalytics.schema.v2.Clickstream

/** Sends an illuminate clickstream event. */
fun interface SimpleAnalyticsTracker {
    fun track(event: ZgIlluminateAnalyticsModel)

    /** Sends [event] with the clickstream blocks that [blocks] sets; a tracker that sends no blocks sends the event alone. */
    fun track(event: ZgIlluminateAnalyticsModel, blocks: Clickstream.Builder.() -> Unit) = track(event)
}

package com.galvedex.android.illuminate.analytics

/** The analytics events a touring module carries: sent when it is closed, tapped, seen or updated. */
data class TouringMetadata(
    val events: Events?,
) {
    data class Events(
        val closeEvent: ZgIlluminateAnalyticsModel?,
        val interactionEvent: ZgIlluminateAnalyticsModel?,
        val impressionEvent: ZgIlluminateAnalyticsModel?,
        val updateEvent: ZgIlluminateAnalyticsModel?,
    )
}

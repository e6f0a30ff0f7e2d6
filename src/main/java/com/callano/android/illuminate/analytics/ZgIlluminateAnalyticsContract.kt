/*
 * Declares the two analytics reporting calls, one for screen views and one for categorized events,
 * each optionally carrying custom dimensions and a Clickstream lane.
 */
package com.callano.android.illuminate.analytics

import com.galvedex.android.zganalytics.schema.v2.Clickstream

public interface ZgIlluminateAnalyticsContract {
    public fun trackScreen(screenName: String, customDimens: Map<Int, String>?, newLane: Clickstream?)

    public fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long?,
        customDimens: Map<Int, String>?,
        newLane: Clickstream?
    )
}

package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * Sends messaging analytics events, with their messaging contextual data, to the analytics
 * service.
 */
interface MessagingAnalyticsTracker {
    fun track(analytics: ZgIlluminateAnalyticsModel)
}

/*
 * Takes one ZgIlluminateAnalyticsModel per call, the type the event objects' analytics values
 * have.
 */
package com.galvedex.android.messaging.pub.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/** Sends messaging's clickstream events. */
interface MessagingAnalyticsTracker {
    fun track(analytics: ZgIlluminateAnalyticsModel)
}

package com.galvedex.android.analytics

import android.app.Activity
import android.content.Intent

/**
 * A destination that analytics events are sent to, registered with a [ZillowAnalyticsInterface],
 * which hands each registered tracker the page views, events, timings and custom variables it
 * tracks. The shorter forms come to the full ones; a tracker overrides what it keeps, the rest
 * does nothing.
 */
abstract class BaseAnalyticsTracker : BaseTracker {
    override fun startedActivity(activity: Activity) = Unit
    override fun stoppedActivity(activity: Activity) = Unit

    override fun trackEvent(category: String, action: String, label: String) =
        trackEvent(category, action, label, ZillowAnalytics.INVALID_VALUE.toLong())

    override fun trackEvent(category: String, action: String, label: String, value: Long) =
        trackEvent(category, action, label, value, null)

    override fun trackEvent(category: String, action: String, label: String, value: Long, dimensions: Map<*, String>?) = Unit

    override fun trackPageView(path: String) = trackPageView(path, null)
    override fun trackPageView(path: String, dimensions: Map<*, String>?) = Unit

    override fun trackTimingInfo(category: String, intervalMilliSeconds: Long, name: String, label: String, dimensions: Map<*, String>?) = Unit

    override fun setCustomVariable(index: Int, value: String) = Unit
    override fun setUserCustomVariables(userCustomVariables: Map<CustomVariable, String>) = Unit
    override fun setSessionCustomVariables(sessionCustomVariables: Map<CustomVariable, String>) = Unit

    override fun setReferrer(intent: Intent) = Unit
    override fun setReferrer(referrer: String) = Unit
}

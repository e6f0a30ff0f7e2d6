package com.galvedex.android.analytics

/**
 * A destination that analytics events are sent to, registered with a [ZillowAnalyticsInterface].
 */
abstract class BaseAnalyticsTracker

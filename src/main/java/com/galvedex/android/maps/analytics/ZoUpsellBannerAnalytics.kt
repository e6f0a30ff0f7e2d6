/*
 * Top-level functions report a search banner's display, click and dismiss to an analytics
 * interface, and JvmName gives Java callers one class name for them. Each event uses the same
 * category and action, with a label made of the verb, a pipe and the shared tracking id.
 */
@file:JvmName("ZoUpsellBannerAnalytics")

package com.galvedex.android.maps.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.util.monitoring.ZGTelemetry

private val SRP_TRACKING_PARAMS = listOf("srp", "top-banner", "viewer-metadata", "swz")

/**
 * With "|" as the separator this returns "srp|top-banner|viewer-metadata|swz".
 */
fun getSrpTrackingId(paramsSeparator: CharSequence): String {
    return SRP_TRACKING_PARAMS.joinToString(paramsSeparator)
}

fun trackBannerDisplayAnalytics(analyticsInterface: ZillowAnalyticsInterface) {
    analyticsInterface.trackEvent(
        "Search",
        "Zillow Offer Upsell",
        "Display|" + getSrpTrackingId("|")
    )

    // Only the display event also logs to telemetry.
    ZGTelemetry.logEvent("ZOSRPBanner.Display", false)
}

fun trackBannerClickAnalytics(analyticsInterface: ZillowAnalyticsInterface) {
    analyticsInterface.trackEvent(
        "Search",
        "Zillow Offer Upsell",
        "Click|" + getSrpTrackingId("|")
    )
}

fun trackBannerDismissAnalytics(analyticsInterface: ZillowAnalyticsInterface) {
    analyticsInterface.trackEvent(
        "Search",
        "Zillow Offer Upsell",
        "Dismiss|" + getSrpTrackingId("|")
    )
}

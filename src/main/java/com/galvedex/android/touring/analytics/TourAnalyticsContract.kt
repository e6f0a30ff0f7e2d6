package com.galvedex.android.touring.analytics

import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Custom dimensions keyed by their analytics index.
 */
typealias CustomVariableMap = Map<Int, String?>

/**
 * What the touring screens report to the host app's analytics; the host adds the current property
 * (set through [setPropertyData]) to each hit.
 */
interface TourAnalyticsContract {
    fun trackScreen(screenName: String, customDimens: CustomVariableMap, newLane: Clickstream?)

    fun trackScreen(newLane: Clickstream)

    fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long?,
        customDimens: CustomVariableMap,
        newLane: Clickstream?
    )

    fun trackEvent(newLane: Clickstream)

    fun trackEmailSubmit(zipCode: String?, leadId: String?)

    fun setPropertyData(propertyData: TourAnalyticsPropertyData?)

    fun clearPropertyData()
}

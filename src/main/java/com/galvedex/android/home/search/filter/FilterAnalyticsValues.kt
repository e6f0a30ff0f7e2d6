package com.galvedex.android.home.search.filter

// List of analytics value for filter events
enum class FilterAnalyticsValues(val analyticsValue: String) {
    /**
     * Basement choices sent as the event value alongside FilterAnalyticsName.HAS_BASEMENT.
     */
    HAS_BASEMENT("Has basement(finished & unfinished)"),
    HAS_FINISHED_BASEMENT("Finished"),
    HAS_UNFINISHED_BASEMENT("Unfinished"),
    HAS_ANY_BASEMENT("Any"),
}

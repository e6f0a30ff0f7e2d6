/*
 * Four validation types, each strict or permissive and ordered or unordered.
 */
package com.galvedex.android.analytics.analyticsrecorder.validation

enum class AnalyticsRecorderValidationType {
    STRICT_ORDERED,
    PERMISSIVE_ORDERED,
    STRICT_UNORDERED,
    PERMISSIVE_UNORDERED
}

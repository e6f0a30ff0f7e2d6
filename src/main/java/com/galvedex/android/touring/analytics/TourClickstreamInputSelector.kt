/*
 * Holds the input-method string for clickstream events; only touch exists.
 */
package com.galvedex.android.touring.analytics

internal enum class TourClickstreamInputSelector(
    val value: String
) {
    TOUCH("touch")
}

/*
 * Internal trigger-type strings; SCREEN_VIEW's value uses a space, not an underscore.
 */
package com.galvedex.android.touring.analytics

internal enum class TourClickstreamTriggerType(
    val value: String
) {
    INTERACTION("interaction"),
    VIEW("view"),
    SCREEN_VIEW("screen view"),
    IMPRESSION("impression")
}

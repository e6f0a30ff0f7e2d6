/*
 * Maps raw appearance strings onto the tag's colour and status styles.
 */
package com.galvedex.android.touring.managetours.pub.data.models

enum class TourListTagAppearance(private val rawValue: String) {
    AQUA("aqua"),
    ERROR("error"),
    GRAY("gray"),
    INFO("info"),
    ORANGE("orange"),
    PURPLE("purple"),
    SUCCESS("success"),
    WARNING("warning");

    companion object {
        /**
         * Returns null for null or unmatched input, and matching is exact and case-sensitive, so
         * Aqua gives null.
         */
        fun safeValueOf(rawValue: String?): TourListTagAppearance? =
            entries.firstOrNull { it.rawValue == rawValue }
    }
}

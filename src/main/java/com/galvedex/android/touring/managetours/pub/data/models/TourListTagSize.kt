/*
 * Maps raw size codes to tag sizes, and safeValueOf falls back to MEDIUM for null or unknown codes
 * such as lg.
 */
package com.galvedex.android.touring.managetours.pub.data.models

enum class TourListTagSize(private val rawValue: String) {
    SMALL("sm"),
    MEDIUM("md");

    companion object {
        fun safeValueOf(rawValue: String?): TourListTagSize =
            entries.firstOrNull { it.rawValue == rawValue } ?: MEDIUM
    }
}

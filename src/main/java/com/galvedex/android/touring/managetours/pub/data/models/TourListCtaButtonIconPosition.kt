/*
 * Names the two icon placements, each paired with its lowercase raw string.
 */
package com.galvedex.android.touring.managetours.pub.data.models

enum class TourListCtaButtonIconPosition(val rawValue: String) {
    START("start"),
    END("end");
}

/*
 * Defines three score kinds, each paired with a readable label string.
 */
package com.galvedex.android.hdp.gettingaround.ui

/**
 * stringValue holds the spaced label, such as "Bike Score" for BIKE_SCORE.
 */
enum class GettingAroundItemType(val stringValue: String) {
    WALK_SCORE("Walk Score"),
    BIKE_SCORE("Bike Score"),
    TRANSIT_SCORE("Transit Score"),
}

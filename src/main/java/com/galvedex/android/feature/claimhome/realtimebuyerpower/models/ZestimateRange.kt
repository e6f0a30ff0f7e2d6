/*
 * Derives low and high Zestimate bounds by subtracting or adding a percentage of the original
 * value, clamping each bound at zero.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.models

import kotlin.math.max

data class ZestimateRange(
    val originalZestimate: Int = 0,
    private val lowPercentage: Double = 0.0,
    private val highPercentage: Double = 0.0
) {
    val lowZestimate = max(
        0, originalZestimate - calculateZestimatePercentageValue(
            originalZestimate, lowPercentage
        )
    )
    val highZestimate = max(
        0, originalZestimate + calculateZestimatePercentageValue(
            originalZestimate, highPercentage
        )
    )

    /**
     * Truncates toward zero: a base of 250000 at 3.5 percent gives 8750, so the low bound is
     * 241250; a 0 base or 0 percent gives 0.
     */
    private fun calculateZestimatePercentageValue(base: Int, percentage: Double) =
        (base * (percentage / 100)).toInt()
}

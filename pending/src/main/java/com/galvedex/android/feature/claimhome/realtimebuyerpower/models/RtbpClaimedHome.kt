package com.galvedex.android.feature.claimhome.realtimebuyerpower.models

import com.galvedex.android.feature.claimhome.ClaimedHome

data class RtbpClaimedHome(
    val zpid: String,
    override val streetAddress: String,
    override val city: String,
    override val state: String,
    override val zipCode: String,
    override val imageUrl: String,
    val zestimateRange: ZestimateRange,
    val lastSoldDate: Long,
    val lastSoldPrice: Double
) : ClaimedHome {
    /**
     * Mirrors the range's base value, so it equals the original Zestimate before any low or high
     * percentage is applied.
     */
    val zestimate = zestimateRange.originalZestimate
}

package com.galvedex.android.bdp.costsAndFees.ui.state

/**
 * A bed count of the costs and fees selector: its text (e.g. "1 Bed"), its price range as numbers and as
 * shown (a null max is an open range), and whether its prices come from a representative floor plan.
 */
data class BedSelectorState(
    val bedText: String,
    val minPrice: Double?,
    val maxPrice: Double?,
    val minPriceText: String?,
    val maxPriceText: String?,
    val hasRepresentativeFloorPlan: Boolean,
)

package com.galvedex.android.bdp.costsAndFees.ui.state

/** The costs and fees hub card: its title and one cost summary per floor plan. */
data class BdpCostsAndFeesState(
    val title: String,
    val floorCostSummaryList: List<BdpUnitCostSummaryState>,
)

/** A floor plan's cost summary: its beds, base rent and the building's fees (name, amount). */
data class BdpUnitCostSummaryState(
    val id: String,
    val title: String,
    val baseRent: String,
    val fees: List<Pair<String, String>>,
)

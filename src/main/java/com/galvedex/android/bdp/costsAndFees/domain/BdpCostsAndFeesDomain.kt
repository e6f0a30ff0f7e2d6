package com.galvedex.android.bdp.costsAndFees.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * A building's costs and fees as the page shows them natively: the fees' disclaimer, the units to
 * pick from grouped by bed count, the lines of the cost summary card (each monthly and move-in fee)
 * and each floor plan's base rent.
 */
data class BdpCostsAndFeesDomain(
    val disclaimer: String?,
    val isWaitlisted: Boolean,
    val bedSelectorDomainList: List<BedSelectorDomain> = emptyList(),
    val costSummaryCardDomain: List<CostDomain> = emptyList(),
    val floorPlanCostList: List<FloorPlanCostDomain> = emptyList(),
) : DomainPart

/** A floor plan's bed count and base rent range, for its cost summary. */
data class FloorPlanCostDomain(val zpid: String?, val beds: Int?, val minPrice: Int?, val maxPrice: Int?)

/** The units of one bed count. */
data class BedSelectorDomain(val beds: Int?, val unitSelectorList: List<UnitSelectorDomain>)

/** A unit to pick, and the floor plan it belongs to. */
data class UnitSelectorDomain(val zpid: String?, val floorPlanZpid: String?, val unitNumber: String?)

/** One line of the cost summary card: a cost's name and amount. */
data class CostDomain(val name: String, val amount: String)

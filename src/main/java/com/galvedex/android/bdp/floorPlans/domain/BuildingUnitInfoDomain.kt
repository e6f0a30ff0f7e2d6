package com.galvedex.android.bdp.floorPlans.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * A building's units: its floor plans (each with the units of that plan), or, for a building whose
 * units are listed one by one (rentals mixed with homes for sale or sold), the units alone.
 */
data class BuildingUnitInfoDomain(
    val floorPlans: List<BdpFloorPlanDomain> = emptyList(),
    val unGroupedUnits: List<BdpUnitDomain> = emptyList(),
    val commonUnitAmenities: List<String> = emptyList(),
    val leaseDeposit: UnitLeaseDeposit? = null,
) : DomainPart

/** The building's deposit and application fee, used when a floor plan gives none of its own. */
data class UnitLeaseDeposit(
    val depositFeeMin: Double? = null,
    val depositFeeMax: Double? = null,
    val applicationFee: Double? = null,
)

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
    val officeHours: List<String> = emptyList(),
    val lister: BuildingListerDomain? = null,
) : DomainPart

/** Who lists the building (its management company), for the unit details' contact section. */
data class BuildingListerDomain(
    val displayName: String?,
    val businessName: String?,
    val photoUrl: String?,
)

/** The building's deposit and application fee, used when a floor plan gives none of its own. */
data class UnitLeaseDeposit(
    val depositFeeMin: Double? = null,
    val depositFeeMax: Double? = null,
    val applicationFee: Double? = null,
)

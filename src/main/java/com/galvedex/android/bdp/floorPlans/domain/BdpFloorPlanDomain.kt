package com.galvedex.android.bdp.floorPlans.domain

import com.galvedex.android.bdp.floorPlans.data.UnitStudentHousingType

/**
 * One floor plan of a building and the units listed under it. [minPrice]/[maxPrice] are monthly
 * rents; [sqft] the plan's size.
 */
data class BdpFloorPlanDomain(
    val zpid: String?,
    val name: String?,
    val beds: Int? = null,
    val baths: Double? = null,
    val sqft: Int? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val photoUrl: String? = null,
    val description: String? = null,
    val amenityDetails: List<String> = emptyList(),
    val leaseTerm: String? = null,
    val depositAndFees: Double? = null,
    val units: List<BdpUnitDomain> = emptyList(),
    val studentHousingType: UnitStudentHousingType? = null,
    val unitLeaseTerms: List<UnitLeaseTermDomain> = emptyList(),
) {
    /** A student housing plan lets rooms, shared or private. */
    val hasStudentHousing: Boolean get() = studentHousingType != null

    /** A shared or private room is priced per person. */
    val isSharedOrPrivate: Boolean
        get() = studentHousingType == UnitStudentHousingType.SHARED_ROOM ||
            studentHousingType == UnitStudentHousingType.PRIVATE_ROOM

    /** The student housing title, e.g. "Shared room: Plan A". */
    val studentHousingTitle: String? get() = studentHousingType?.let { "${it.label}: ${name.orEmpty()}" }
}

/** One lease term offered for a student housing plan. */
data class UnitLeaseTermDomain(
    val title: String,
    val deposit: Double? = null,
    val leaseTerm: String? = null,
)

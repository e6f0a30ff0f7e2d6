/*
 * Maps the floor plan fragment into the building's unit info: each plan with its units, the units
 * not grouped under a plan, common amenities, the building's deposit and application fee, office
 * hours, and the lister. All units pass through one helper, which drops those without a zpid and
 * parses their availability and listing type. A plan's student housing type comes from the first
 * of its units that has a known type.
 */
package com.galvedex.android.bdp.floorPlans.domain.builder

import com.galvedex.android.bdp.floorPlans.data.UnitListingType
import com.galvedex.android.bdp.floorPlans.data.UnitStudentHousingType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingListerDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.floorPlans.domain.UnitLeaseDeposit
import com.galvedex.android.bdp.floorPlans.domain.UnitLeaseTermDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingUnitFragment
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

/**
 * A building's floor plans with their units, and the units listed one by one, from its floor plan
 * fragment. A unit without a zpid can't be opened and is dropped.
 */
class BuildingUnitInfoDomainBuilder {
    /**
     * Null lists in the fragment become empty lists, so a building without plans or units gives
     * empty lists rather than failing.
     */
    fun convertToDomain(data: BuildingFloorPlanFragment): BuildingUnitInfoDomain =
        BuildingUnitInfoDomain(
            floorPlans = data.floorPlans.orEmpty().map { plan ->
                val units = plan.units.orEmpty().mapNotNull { unit(it.buildingUnitFragment) }
                // photoUrl is the first photo with a non-null url. studentHousingType scans all
                // raw units, including ones later dropped for lacking a zpid, and skips unknown or
                // null types. Lease terms without a title are dropped.
                BdpFloorPlanDomain(
                    zpid = plan.zpid,
                    name = plan.name,
                    beds = plan.beds,
                    baths = plan.baths,
                    sqft = plan.sqft,
                    minPrice = plan.minPrice,
                    maxPrice = plan.maxPrice,
                    photoUrl = plan.photos?.firstNotNullOfOrNull { it.url },
                    description = plan.description,
                    amenityDetails = plan.amenityDetails.orEmpty(),
                    leaseTerm = plan.leaseTerm,
                    depositAndFees = plan.depositsAndFees,
                    units = units,
                    studentHousingType = plan.units.orEmpty()
                        .firstNotNullOfOrNull { studentHousingType(it.buildingUnitFragment.studentHousingType) },
                    unitLeaseTerms = plan.unitLeaseTerms.orEmpty().mapNotNull { term ->
                        term.title?.let { UnitLeaseTermDomain(it, term.deposit?.toDouble(), term.leaseTerm) }
                    },
                )
            },
            unGroupedUnits = data.ungroupedUnits.orEmpty().mapNotNull { unit(it.buildingUnitFragment) },
            commonUnitAmenities = data.commonUnitAmenities.orEmpty(),
            leaseDeposit = data.buildingAttributes?.let {
                // The deposit is built whenever buildingAttributes is present, even if all three
                // of its values are null.
                UnitLeaseDeposit(it.depositFeeMin, it.depositFeeMax, it.applicationFee)
            },
            officeHours = data.amenityDetails?.hours.orEmpty(),
            lister = data.rentalListingOwnerContact?.let { BuildingListerDomain(it.displayName, it.businessName, it.photoUrl) },
        )

    /**
     * Plan units and ungrouped units share this helper, so they follow the same rules.
     */
    private fun unit(data: BuildingUnitFragment): BdpUnitDomain? {
        // A unit without a zpid can't be opened, so it returns null and the callers' mapNotNull
        // drops it.
        val zpid = data.zpid ?: return null
        // Text that doesn't parse as a number leaves availableFrom null. The listing type matches
        // an enum name ignoring case, so "for_rent" gives FOR_RENT; unknown or null text also
        // falls back to FOR_RENT. A null isRoomForRent counts as false.
        return BdpUnitDomain(
            zpid = zpid,
            unitNumber = data.unitNumber,
            beds = data.beds,
            baths = data.baths,
            sqft = data.sqft,
            price = data.price,
            // The server sends the first day as milliseconds since the epoch.
            availableFrom = data.availableFrom?.toLongOrNull(),
            photoUrl = data.photo?.url,
            listingType = UnitListingType.entries.firstOrNull { it.name.equals(data.listingType, ignoreCase = true) }
                ?: UnitListingType.FOR_RENT,
            isRoomForRent = data.isRoomForRent == true,
        )
    }

    /**
     * Maps the server's student housing type to the app's own type, one case at a time.
     */
    private fun studentHousingType(type: StudentHousingType?): UnitStudentHousingType? = when (type) {
        StudentHousingType.ENTIRE_UNIT -> UnitStudentHousingType.ENTIRE_UNIT
        StudentHousingType.PRIVATE_ROOM -> UnitStudentHousingType.PRIVATE_ROOM
        StudentHousingType.SHARED_ROOM -> UnitStudentHousingType.SHARED_ROOM
        // The generated unknown value and null both give null, which the caller's
        // firstNotNullOfOrNull skips in favor of the next unit.
        StudentHousingType.UNKNOWN__, null -> null
    }
}

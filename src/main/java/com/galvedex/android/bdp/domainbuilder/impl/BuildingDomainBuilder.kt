/*
 * Builds a BuildingDomain from a building info fragment plus optional viewer roles.
 * convertToDomain copies basic fields and address, takes bed, price and square footage ranges from
 * the rental units summary, and derives flags from string comparisons on contact type, building
 * type, home types and marketing treatments. Two private helpers combine the building's program
 * flag with the viewer's roles, so a null viewer makes both false. The only shared data is the
 * constant set of low-tier treatment names, so one instance can be reused.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment

class BuildingDomainBuilder {

    fun convertToDomain(
        data: BuildingInfoDataFragment,
        viewerInfoFragment: BdpViewerInfoFragment?
    ): BuildingDomain {
        val name = data.buildingName
        val bdpUrl = data.bdpUrl
        val lotId = data.lotId
        val zpid = data.zpid
        val nativeAppsUrl = data.buildingNativeAppsUrl
        // A null feature type gives false rather than null.
        val isFeatureAd = data.listingFeatureType?.contains("featured") ?: false
        val addressInfo = data.run {
            AddressInfo(
                streetAddress1 = streetAddress,
                latitude = latitude,
                longitude = longitude,
                city = city,
                state = state,
                zipCode = zipcode
            )
        }

        val buildingUnitSummaryData = data.rentalUnitsSummary

        // Nulls are dropped before taking min and max, so an empty or all-null list gives null;
        // for example, [null, 2, 0] gives minBeds 0 and maxBeds 2.
        val minBeds = buildingUnitSummaryData?.bedOptions?.filterNotNull()?.minOrNull()
        val maxBeds = buildingUnitSummaryData?.bedOptions?.filterNotNull()?.maxOrNull()
        val minPrice = buildingUnitSummaryData?.minPrice
        val maxPrice = buildingUnitSummaryData?.maxPrice
        val minSqft = buildingUnitSummaryData?.minSqft
        val maxSqft = buildingUnitSummaryData?.maxSqft
        // Comparing the nullable flag with true makes null count as not waitlisted.
        val isWaitListed = data.isWaitlisted == true
        // The waitlist flag must be explicitly false, so a null waitlist flag gives false even
        // when instant tours are enabled.
        val isInstantTourOnly = data.isWaitlisted == false && data.isInstantTourEnabled == true
        // equals on a nullable receiver returns false for a null contact type instead of throwing.
        val isContactNone = data.contactInfo?.contactType.equals("NONE", ignoreCase = true)
        val providerListingId = data.contactInfo?.providerListingID
        val isMixedUse = data.buildingType.equals("MIXED", ignoreCase = true)
        // Needs both a usable lot id and a FOR_RENT contact type in any case; a null lot id or
        // "-1" makes this false.
        val isForRentByPm = isValidLotId(data.lotId) && data.contactInfo?.contactType.equals("FOR_RENT", ignoreCase = true)
        val cityId = data.regionIds?.city
        // Unlike isForRentByPm this check is case-sensitive, so "for_rent" sets isForRentByPm but
        // not isForRent.
        val isForRent = data.contactInfo?.contactType == "FOR_RENT"
        val isHousingConnectorForRenter = isHousingConnectorForRenter(data.isLandlordLiaisonProgram, viewerInfoFragment)
        val isHousingConnectorExperience = isHousingConnectorExperience(data.isLandlordLiaisonProgram, viewerInfoFragment)

        val hasPreferredTreatment = containsIgnoreCase(data.marketingTreatments, "multifamilyPinnaclePackage")
        val marketingTreatments = data.marketingTreatments?.filterNotNull()
        val isOfflineProperty = data.buildingType.equals("OFFLINE", ignoreCase = true)
        val isGreystar = data.contactInfo?.agentFullName.equals("Greystar", ignoreCase = true)
        val isCondo = data.homeTypes?.any { it.equals("condo", ignoreCase = true) } == true
        // Entries are lowercased before lookup, so "ClaimedFreeListing" matches the lower-case
        // set.
        val hasLowTierTreatment = containsAnyIgnoreCase(data.marketingTreatments, lowTierMarketTreatments)
        val isStudentHousing = data.isStudentHousing == true

        return BuildingDomain(
            name = name,
            bdpUrl = bdpUrl,
            zpid = zpid,
            lotId = lotId,
            nativeAppsUrl = nativeAppsUrl,
            addressInfo = addressInfo,
            isFeatureAd = isFeatureAd,
            minBeds = minBeds,
            maxBeds = maxBeds,
            minPrice = minPrice,
            maxPrice = maxPrice,
            minSqft = minSqft,
            maxSqft = maxSqft,
            isWaitListed = isWaitListed,
            isInstantTourOnly = isInstantTourOnly,
            isContactNone = isContactNone,
            isHousingConnectorForRenter = isHousingConnectorForRenter,
            isHousingConnectorExperience = isHousingConnectorExperience,
            providerListingId = providerListingId,
            isMixedUse = isMixedUse,
            isForRentByPm = isForRentByPm,
            cityId = cityId,
            contactType = data.contactInfo?.contactType,
            isForRent = isForRent,
            hasPreferredTreatment = hasPreferredTreatment,
            marketingTreatments = marketingTreatments,
            isOfflineProperty = isOfflineProperty,
            isGreystar = isGreystar,
            isCondo = isCondo,
            hasLowTierTreatment = hasLowTierTreatment,
            isStudentHousing = isStudentHousing
        )
    }

    /**
     * True only for a program building whose viewer has the LLP renter role; a null viewer or null
     * roles give false.
     */
    private fun isHousingConnectorForRenter(
        isLandlordLiaisonProgram: Boolean?,
        viewerInfoFragment: BdpViewerInfoFragment?
    ): Boolean {
        val isLlpRenter = viewerInfoFragment?.roles?.isLlpRenter

        return isLandlordLiaisonProgram == true &&
            isLlpRenter == true
    }

    /**
     * Broader than isHousingConnectorForRenter: any one of three viewer roles is enough, still
     * only for program buildings.
     */
    private fun isHousingConnectorExperience(
        isLandlordLiaisonProgram: Boolean?,
        viewerInfoFragment: BdpViewerInfoFragment?
    ): Boolean {
        val isDteRenter = viewerInfoFragment?.roles?.isDteRenter
        val isLlpRenter = viewerInfoFragment?.roles?.isLlpRenter
        val isLandlordLiaisonMember = viewerInfoFragment?.roles?.isLandlordLiaisonMember

        return isLandlordLiaisonProgram == true &&
            (isDteRenter == true || isLlpRenter == true || isLandlordLiaisonMember == true)
    }

    /**
     * Null is invalid, numeric ids are valid unless they equal -1, and non-numeric ids count as
     * valid; for example "123" gives true, "-1" false, "abc" true.
     */
    private fun isValidLotId(lotId: String?): Boolean {
        // If lotId is "-1", consider it as not provided.
        val lotIdVal = lotId?.toLongOrNull() ?: return lotId != null && lotId != "-1"
        return lotIdVal != -1L
    }

    /**
     * A null list gives false because the nullable result is compared with true.
     */
    private fun containsIgnoreCase(list: List<String?>?, value: String) =
        list?.any { it.equals(value, ignoreCase = true) } == true

    /**
     * Only the list entries are lowercased, so the set must hold lower-case names; null entries
     * never match.
     */
    private fun containsAnyIgnoreCase(list: List<String?>?, values: Set<String>) =
        list?.any { it?.lowercase() in values } == true

    private companion object {
        val lowTierMarketTreatments = setOf(
            "unclaimedlistingtypical",
            "unclaimedlistinglowcontent",
            "claimedfreelisting"
        )
    }
}

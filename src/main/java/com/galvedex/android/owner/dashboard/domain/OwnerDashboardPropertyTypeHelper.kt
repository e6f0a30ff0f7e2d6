/*
 * Maps a property's home status and listing-subtype flags to the single dashboard category shown
 * to its owner. getPropertyType checks its conditions in a fixed priority order and returns on the
 * first match, so subtype flags such as coming-soon and auction outrank the raw status. Pending
 * and contingent cases go through the private helper, which turns the contingency type into a
 * category.
 */
package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.owner.dashboard.view.OwnerDashboardPropertyType
import com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardPropertyModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

class OwnerDashboardPropertyTypeHelper {
    fun getPropertyType(
        property: OwnerDashboardPropertyModuleFragment,
        listingSubtype: OwnerDashboardEligibilityFragment.Listing_sub_type?,
        contingentListingType: ContingentListingType?,
        mustDisplayAuctionStatusAsSold: Boolean?
    ): OwnerDashboardPropertyType {
        val homeStatus = property.homeStatus
        // Order matters. For example, a FOR_SALE home with a contingency type set is classed by
        // that type before the new-construction, foreclosure or FSBO flags are looked at, and
        // ACCEPTING_BACKUPS yields FOR_SALE.
        return when {
            listingSubtype?.is_comingSoon == true -> OwnerDashboardPropertyType.COMING_SOON
            // An auction listing reads as SOLD only when the sold-display flag is true, and a null
            // flag counts as false.
            listingSubtype?.is_forAuction == true ->
                if (mustDisplayAuctionStatusAsSold == true) OwnerDashboardPropertyType.SOLD
                else OwnerDashboardPropertyType.AUCTION
            homeStatus == HomeStatus.PENDING || listingSubtype?.is_pending == true ->
                ownerHomeStatusFromContingentListingType(contingentListingType)
            homeStatus == HomeStatus.FOR_RENT -> OwnerDashboardPropertyType.FOR_RENT
            homeStatus == HomeStatus.FOR_SALE && contingentListingType != null ->
                ownerHomeStatusFromContingentListingType(contingentListingType)
            homeStatus == HomeStatus.FOR_SALE && listingSubtype?.is_newHome == true ->
                OwnerDashboardPropertyType.NEW_CONSTRUCTION
            // This is reached only when no earlier branch matched. So the sold-display flag also
            // turns a non-auction, non-pending, non-rental property into SOLD before the
            // foreclosure, FSBO, lot and plain status checks run.
            mustDisplayAuctionStatusAsSold == true -> OwnerDashboardPropertyType.SOLD
            homeStatus == HomeStatus.FOR_SALE && (listingSubtype?.is_bankOwned == true ||
                listingSubtype?.is_foreclosure == true) -> OwnerDashboardPropertyType.FORECLOSURE
            homeStatus == HomeStatus.FOR_SALE &&
                listingSubtype?.is_FSBO == true -> OwnerDashboardPropertyType.FSBO
            homeStatus == HomeStatus.FOR_SALE &&
                property.homeType == HomeType.LOT -> OwnerDashboardPropertyType.LOT_LAND_FOR_SALE
            homeStatus == HomeStatus.FOR_SALE -> OwnerDashboardPropertyType.FOR_SALE
            homeStatus == HomeStatus.FORECLOSED -> OwnerDashboardPropertyType.FORECLOSED
            homeStatus == HomeStatus.PRE_FORECLOSURE -> OwnerDashboardPropertyType.PRE_FORECLOSURE
            homeStatus == HomeStatus.SOLD || homeStatus == HomeStatus.RECENTLY_SOLD ->
                OwnerDashboardPropertyType.SOLD
            else -> OwnerDashboardPropertyType.OFF_MARKET
        }
    }

    private fun ownerHomeStatusFromContingentListingType(
        contingentListingType: ContingentListingType?
    ) = when (contingentListingType) {
        // Missing or unrecognised contingency types default to PENDING.
        ContingentListingType.UNKNOWN__, null -> OwnerDashboardPropertyType.PENDING
        ContingentListingType.CONTINGENT -> OwnerDashboardPropertyType.CONTINGENT
        ContingentListingType.ACCEPTING_BACKUPS -> OwnerDashboardPropertyType.FOR_SALE
        ContingentListingType.UNDER_CONTRACT -> OwnerDashboardPropertyType.UNDER_CONTRACT
    }
}

/*
 * Copies the nine sub type flags of a listing into HomeInfo.ListingSubType, or gives null when the
 * fragment carries no listing_sub_type.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment
import javax.inject.Inject

/** The listing's sub type flags; a flag the server leaves out counts as false. */
class ListingSubTypeDomainBuilderImpl @Inject constructor() : ListingSubTypeDomainBuilder {
    override fun convertToDomain(listingSubTypeFragment: ListingSubTypeFragment): HomeInfo.ListingSubType? =
        listingSubTypeFragment.listing_sub_type?.let {
            // Each flag is copied to the field of the same name, except is_newHome, which fills
            // isNewConstruction.
            HomeInfo.ListingSubType(
                isFSBA = it.is_FSBA,
                isFSBO = it.is_FSBO,
                isNewConstruction = it.is_newHome,
                isBankOwned = it.is_bankOwned,
                isForAuction = it.is_forAuction,
                isOpenHouse = it.is_openHouse,
                isComingSoon = it.is_comingSoon,
                isForeclosure = it.is_foreclosure,
                isPending = it.is_pending,
            )
        }
}

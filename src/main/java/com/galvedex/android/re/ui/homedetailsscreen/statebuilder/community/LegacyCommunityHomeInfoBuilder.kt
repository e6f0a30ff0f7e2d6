/*
 * Converts the community domain part into a HomeInfo record for code that works with the listing
 * model. Fields the community does not supply are set to fixed values: no zpid, zero prices, for
 * sale, multi-family, builder community and open house.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import com.galvedex.android.data.Address
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityDomain

class LegacyCommunityHomeInfoBuilder(
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder
) {
    fun build(propertyDomain: PropertyDomain): HomeInfo {
        // This uses the same lookup as the gallery builder. Any result other than a Success
        // holding a CommunityDomain gives null, so the title falls back to empty strings and the
        // address parts, listing id and URI fall back to null.
        val communityDomain =
            when (val result = propertyDomain.domainPartResults[defaultIdentifier(CommunityDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? CommunityDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The plid is turned into a path with toInt(). For example, a plid of 1234 gives
        // "/community/c/1234_plid", and a null plid gives a null homeDetailsUri.
        val communityZpid =
            communityDomain?.plid?.let { "/community/c/${it.toInt()}_plid" }

        // The community title fills both title and streetAddress. providerListingId uses plid's
        // toString() rather than the toInt() form used in the URI.
        return HomeInfo(
            zpid = -1,
            title = communityDomain?.title ?: "",
            address = Address(
                streetAddress = communityDomain?.title ?: "",
                city = communityDomain?.address?.city,
                state = communityDomain?.address?.state,
                zipcode = communityDomain?.address?.zipCode),
            price = 0,
            zestimate = 0,
            isFeatured = false,
            saleStatus = SaleStatus.FOR_SALE,
            providerListingId = communityDomain?.plid?.toString(),
            homeType = HomeInfo.HomeType.MULTI_FAMILY,
            groupType = GroupType.BUILDER_COMMUNITY,
            listingSubType = HomeInfo.ListingSubType(isOpenHouse = true),
            homeDetailsUri = communityZpid
        )
    }
}

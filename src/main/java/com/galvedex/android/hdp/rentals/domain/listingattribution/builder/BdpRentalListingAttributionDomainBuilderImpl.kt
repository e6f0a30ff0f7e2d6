/*
 * Maps a building's owner-contact fragment plus optional viewer roles into attribution, rejecting
 * contacts with nothing displayable.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution.builder

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.domain.listingattribution.ListedBy
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingRentalListingAttributionModuleFragment

import javax.inject.Inject

@StabilityInferred(parameters = 1)
@ContributesBinding(AppScope::class)
class BdpRentalListingAttributionDomainBuilderImpl @Inject constructor(
) : BdpRentalListingAttributionDomainBuilder {
    /**
     * listedByType is always DEFAULT here, since the fragment carries no poster type.
     */
    override fun convertToDomain(
        data: BuildingRentalListingAttributionModuleFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
    ): RentalListingAttributionDomain? {
        // A missing owner contact yields null through the safe call.
        return data.rentalListingOwnerContact?.run {
            // Photo alone is not enough: displayName "", businessName null, phoneNumber null makes
            // all three empty, so the function returns null, not just the run block.
            if (listOf(displayName, businessName, phoneNumber).all { it.isNullOrEmpty() }) return null

            RentalListingAttributionDomain(
                listedByType = ListedBy.DEFAULT,
                contactName = data.rentalListingOwnerContact?.displayName,
                contactPhone = data.rentalListingOwnerContact?.phoneNumber,
                contactImageUrl = data.rentalListingOwnerContact?.photoUrl,
                businessName = data.rentalListingOwnerContact?.businessName,
                isFromVerifiedSource = data.contactInfo?.isTrusted ?: false,
                isHousingConnector = data.isLandlordLiaisonProgram == true && viewerInfoFragment?.roles?.isLlpRenter == true,
                isLandlordLiaisonMember = viewerInfoFragment?.roles?.isLandlordLiaisonMember ?: false
            )
        }
    }
}

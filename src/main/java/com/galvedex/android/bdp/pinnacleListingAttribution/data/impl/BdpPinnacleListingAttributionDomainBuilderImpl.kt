/*
 * Maps the listing attribution fragment, with optional viewer info and office hours, into the
 * module's domain object. The attribution fragment alone decides whether a result is built; the
 * other two inputs only fill the hours list and viewer-dependent flags.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.innacleListingAttribution.domain.BdpPinnacleListingAttributionDomain
import com.galvedex.android.bdp.pinnacleListingAttribution.data.BdpPinnacleListingAttributionDomainBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import javax.inject.Inject

@StabilityInferred(parameters = 1)
@ContributesBinding(scope = AppScope::class)
public class BdpPinnacleListingAttributionDomainBuilderImpl @Inject constructor() :
    BdpPinnacleListingAttributionDomainBuilder {

    override fun convertToDomain(
        data: BuildingRentalListingAttributionModuleFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
        buildingOfficeHoursModuleFragment: BuildingOfficeHoursModuleFragment?
    ): BdpPinnacleListingAttributionDomain? {
        // Without an owner contact there is no one to attribute the listing to.
        val listingAttribution = data.rentalListingOwnerContact ?: return null
        // photoUrl is not checked, so a contact with only a photo still yields null, while a phone
        // number alone is enough.
        if (listingAttribution.displayName.isNullOrEmpty() &&
            listingAttribution.businessName.isNullOrEmpty() &&
            listingAttribution.phoneNumber.isNullOrEmpty()
        ) {
            return null
        }
        val buildingName = data.buildingName

        // Null entries are dropped; a missing fragment, amenity details or hours list gives an
        // empty list instead of null.
        val listData = buildingOfficeHoursModuleFragment?.amenityDetails?.hours
            ?.filterNotNull()
            ?.toList()
            ?: listOf()
        // Each flag is compared with true, so a null counts as false; isHousingConnector needs
        // both the building's program flag and the viewer's renter role.
        return BdpPinnacleListingAttributionDomain(
            buildingName = buildingName,
            officeHours = listData,
            contactName = listingAttribution.displayName,
            phoneNumber = listingAttribution.phoneNumber,
            contactImageUrl = listingAttribution.photoUrl,
            businessName = listingAttribution.businessName,
            isFromVerifiedSource = data.contactInfo?.isTrusted == true,
            isHousingConnector = data.isLandlordLiaisonProgram == true &&
                viewerInfoFragment?.roles?.isLlpRenter == true,
            isLandlordLiaisonMember = viewerInfoFragment?.roles?.isLandlordLiaisonMember == true
        )
    }
}

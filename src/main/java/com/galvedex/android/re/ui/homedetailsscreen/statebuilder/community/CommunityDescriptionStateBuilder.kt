/*
 * Builds the community description UI state from a PropertyDomain by reading its CommunityDomain
 * entry from the part results map and pairing it with the property-level description. The state is
 * null unless that entry is a successful CommunityDomain. getAddressList turns the sales office
 * address into at most two display lines.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityDescriptionState
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityDomain

class CommunityDescriptionStateBuilder {
    fun create(domain: PropertyDomain): CommunityDescriptionState? {
        // Loading, Error and a missing entry all give null. So does a Success whose part is not a
        // CommunityDomain, and in each case create returns null.
        val communityDomain = when (val result = domain.domainPartResults[CommunityDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? CommunityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        return communityDomain?.let {
            CommunityDescriptionState(
                description = domain.propertyDescription,
                contactName = it.contactInfo?.contactName,
                contactPhone = it.contactInfo?.contactPhone,
                contactImageUrl = it.contactInfo?.contactImageUrl,
                amenities = it.amenities,
                salesOfficeAddress = getAddressList(it.salesOfficeAddress),
                officeHours = it.officeHours
            )
        }
    }

    private fun getAddressList(address: AddressInfo?): List<String> {
        // The second line is built only when city, state and zip are all present, as in
        // "Springfield, IL 62701". If any one is missing, the whole line is dropped.
        val addressLine2 = if (address?.city != null &&
            address.state != null &&
            address.zipCode != null
        ) {
            "${address.city}, ${address.state} ${address.zipCode}"
        } else {
            null
        }

        // A null address gives an empty list. A street with no complete second line gives a single
        // entry.
        return listOfNotNull(
            address?.streetAddress1,
            addressLine2
        )
    }
}

/*
 * Maps the attribution domain to display state, copying the contact fields straight across and
 * adding a fixed title from string resources.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui

import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.re.ui.R
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory
import com.galvedex.android.resource.provider.StringProvider

/** The listing attribution of a rental: its lister's name, business, phone and photo. */
class RentalListingAttributionStateBuilder(
    private val stringProvider: StringProvider,
    private val verifiedSourceProviderFactory: VerifiedSourceProviderFactory,
) {
    /**
     * A badge provider is made only when the domain comes from a verified source; otherwise that
     * field stays null.
     */
    fun build(domain: RentalListingAttributionDomain): RentalListingAttributionState = RentalListingAttributionState(
        title = stringProvider.getString(R.string.bdp_udp_listed_by_management_company),
        name = domain.contactName,
        phoneNumber = domain.contactPhone,
        businessName = domain.businessName,
        photoUrl = domain.contactImageUrl,
        verifiedSourceProvider = if (domain.isFromVerifiedSource) verifiedSourceProviderFactory.createVerifiedSourceProvider() else null,
        isHousingConnector = domain.isHousingConnector,
    )
}

/*
 * Contract for building attribution from a rental listing, its room-for-rent details and the
 * viewer's info.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution.builder

import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain

interface RentalListingAttributionDomainBuilder {
    /**
     * Unlike the building-page variant, every input and the result are non-null, so
     * implementations must always produce attribution.
     */
    fun convertToDomain(
        data: RentalListingAttributionDomainFragment,
        roomForRentFragment: NewRoomForRentFragment,
        viewerInfoFragment: RentalViewerInfoFragment,
    ): RentalListingAttributionDomain
}

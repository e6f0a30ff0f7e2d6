/*
 * Contract for turning a building page's attribution module into the shared attribution domain
 * model.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution.builder

import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingRentalListingAttributionModuleFragment

interface BdpRentalListingAttributionDomainBuilder {
    /**
     * Returns null when no usable contact exists; viewerInfoFragment may be absent, such as when
     * no viewer data was fetched.
     */
    fun convertToDomain(
        data: BuildingRentalListingAttributionModuleFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
    ): RentalListingAttributionDomain?
}

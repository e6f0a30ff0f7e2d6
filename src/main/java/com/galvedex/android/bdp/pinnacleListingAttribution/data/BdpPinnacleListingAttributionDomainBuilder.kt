/*
 * Declares how a building's rental listing attribution fragment, with optional viewer info and
 * office hours fragments, becomes the attribution domain model, or null when there is nothing to
 * show.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.data

import com.galvedex.android.bdp.innacleListingAttribution.domain.BdpPinnacleListingAttributionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingRentalListingAttributionModuleFragment

interface BdpPinnacleListingAttributionDomainBuilder {
    fun convertToDomain(
        data: BuildingRentalListingAttributionModuleFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
        buildingOfficeHoursModuleFragment: BuildingOfficeHoursModuleFragment?,
    ): BdpPinnacleListingAttributionDomain?
}

package com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder

import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment

/**
 * The expiration banner: only a landlord liaison building seen by a housing connector renter has one,
 * expired when none of its floor plans lists a unit.
 */
class BuildingExpirationBannerDomainBuilder {
    fun convertToDomain(
        expirationBannerModuleFragment: BdpListingExpirationBannerModuleFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
    ): BuildingExpirationBannerDomain? {
        if (expirationBannerModuleFragment.isLandlordLiaisonProgram != true || viewerInfoFragment?.roles?.isLlpRenter != true) {
            return null
        }
        val hasUnits = expirationBannerModuleFragment.floorPlans.orEmpty().any { plan -> plan.units.orEmpty().any { it.zpid != null } }
        return BuildingExpirationBannerDomain(isExpired = !hasUnits)
    }
}

/*
 * Reads the building part stored under the building type's default identifier and turns it into
 * the analytics building block. A missing domain, a missing or unsuccessful result, or a part of
 * another type all give null.
 */
package com.galvedex.android.bdp.analytics

import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import javax.inject.Inject

/**
 * Builds the clickstream building block from the page's building part; null until that part has
 * loaded.
 */
class BuildingInfoLiteBuilder @Inject constructor() {
    fun build(propertyDomain: PropertyDomain?): BuildingInfoLite? {
        val result = propertyDomain?.domainPartResults?.get(BuildingDomain::class.defaultIdentifier())
        val building = (result as? DomainPartResult.Success)?.domainPart as? BuildingDomain ?: return null
        // The lot id arrives as text and becomes a Long only when it parses: "123" gives 123,
        // while "A12" gives null rather than failing.
        return BuildingInfoLite(
            lotId = building.lotId?.toLongOrNull(),
            providerListingId = building.providerListingId,
            cityId = building.cityId,
            zipCode = building.addressInfo?.zipCode,
        )
    }
}

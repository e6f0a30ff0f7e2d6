package com.galvedex.android.hdp.neighborhood.data.builder.impl

import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment

/** The neighborhood part: the given region's name, else the home's parent region from the answer, and the region's page. */
class NeighborhoodDomainBuilderImpl : NeighborhoodDomainBuilder {
    override fun convertToDomain(
        fragment: HdpNeighborhoodFragment?,
        mappableItem: MappableItem,
        regionName: String?,
        regionUrl: String?
    ): NeighborhoodDomain? =
        fragment?.let { NeighborhoodDomain(regionName ?: it.parentRegion?.name, regionUrl) }
}

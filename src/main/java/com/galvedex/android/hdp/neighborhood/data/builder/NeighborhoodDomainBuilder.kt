package com.galvedex.android.hdp.neighborhood.data.builder

import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment

/** Builds a home's neighborhood part for the details pages that show it. */
interface NeighborhoodDomainBuilder {
    fun convertToDomain(fragment: HdpNeighborhoodFragment?, mappableItem: MappableItem, regionName: String?, regionUrl: String?): NeighborhoodDomain?
}

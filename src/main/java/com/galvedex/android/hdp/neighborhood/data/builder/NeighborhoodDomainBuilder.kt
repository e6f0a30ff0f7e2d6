package com.galvedex.android.hdp.neighborhood.data.builder

import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment

/** Builds a home's neighborhood part for the details pages that show it. */
interface NeighborhoodDomainBuilder {
    fun convertToDomain(fragment: HdpNeighborhoodFragment, homeMapItem: HomeMapItem): NeighborhoodDomain
}

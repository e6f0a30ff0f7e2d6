package com.galvedex.android.hdp.neighborhood.data.builder

import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolDomain
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import javax.inject.Inject

/**
 * The neighborhood is the given region, else the home's parent region (the home's city when the region has no name),
 * with the region's page, its zip code and the assigned schools that have a name.
 */
class NeighborhoodDomainBuilderImpl @Inject constructor() : NeighborhoodDomainBuilder {
    override fun convertToDomain(
        fragment: HdpNeighborhoodFragment?,
        mappableItem: MappableItem,
        regionName: String?,
        regionUrl: String?
    ): NeighborhoodDomain? = fragment?.let {
        NeighborhoodDomain(
            name = regionName ?: it.parentRegion?.name ?: (mappableItem as? HomeMapItem)?.home?.getCity(),
            regionUrl = regionUrl,
            zipcode = it.zipcode,
            nearbySchools = it.hdpNearbySchoolsFragment.assignedSchools.orEmpty().filterNotNull().mapNotNull { school ->
                school.name?.let { name -> NearbySchoolDomain(name, school.rating, school.grades, school.distance, school.link) }
            },
        )
    }
}

package com.galvedex.android.hdp.neighborhood.data.builder

import com.galvedex.android.hdp.neighborhood.domain.NearbySchoolDomain
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import javax.inject.Inject

/**
 * The neighborhood is the home's parent region (the home's city when the region has no name), with its zip code and
 * the assigned schools that have a name.
 */
class NeighborhoodDomainBuilderImpl @Inject constructor() : NeighborhoodDomainBuilder {
    override fun convertToDomain(fragment: HdpNeighborhoodFragment, homeMapItem: HomeMapItem) = NeighborhoodDomain(
        name = fragment.parentRegion?.name ?: homeMapItem.home?.getCity(),
        zipcode = fragment.zipcode,
        nearbySchools = fragment.hdpNearbySchoolsFragment.assignedSchools.orEmpty().filterNotNull().mapNotNull { school ->
            school.name?.let { NearbySchoolDomain(it, school.rating, school.grades, school.distance, school.link) }
        },
    )
}

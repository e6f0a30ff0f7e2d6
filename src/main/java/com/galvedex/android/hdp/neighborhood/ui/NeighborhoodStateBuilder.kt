package com.galvedex.android.hdp.neighborhood.ui

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import javax.inject.Inject

/**
 * The neighborhood hub: the neighborhood's name and zip code, how many homes nearby the page lists, and the schools
 * of its spoke (none when the home has no assigned school).
 */
data class NeighborhoodHubState(
    val name: String,
    val zipcode: String?,
    val nearbyHomesCount: Int,
    val nearbySchools: NearbySchoolsCollectionState?,
)

/**
 * Builds the neighborhood hub from a loaded neighborhood with a name. [addClimateData] is the for-sale page's climate flag;
 * the page shows the climate data in its own hub, so the neighborhood hub is the same either way.
 */
class NeighborhoodStateBuilder @Inject constructor() {
    fun build(result: DomainPartResult<out DomainPart>, nearbyHomes: HomeCarouselDomain?, addClimateData: Boolean = false): NeighborhoodHubState? {
        val neighborhood = (result as? DomainPartResult.Success)?.domainPart as? NeighborhoodDomain ?: return null
        val name = neighborhood.name?.takeIf { it.isNotBlank() } ?: return null
        val schools = neighborhood.nearbySchools.map { NearbySchoolState(it.name, it.rating, it.grades, it.distance, it.link) }
        return NeighborhoodHubState(
            name,
            neighborhood.zipcode,
            nearbyHomes?.homes?.size ?: 0,
            schools.takeIf { it.isNotEmpty() }?.let(::NearbySchoolsCollectionState),
        )
    }
}

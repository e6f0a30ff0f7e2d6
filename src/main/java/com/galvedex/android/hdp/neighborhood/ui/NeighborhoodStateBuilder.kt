package com.galvedex.android.hdp.neighborhood.ui

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import javax.inject.Inject

/** The neighborhood hub: the neighborhood's name and how many homes nearby the page lists. */
data class NeighborhoodState(val name: String, val nearbyHomesCount: Int)

/**
 * Builds the neighborhood hub from a loaded neighborhood with a name. [addClimateData] is the for-sale page's climate flag;
 * the page shows the climate data in its own hub, so the neighborhood hub is the same either way.
 */
class NeighborhoodStateBuilder @Inject constructor() {
    fun build(result: DomainPartResult<out DomainPart>, nearbyHomes: HomeCarouselDomain?, addClimateData: Boolean = false): NeighborhoodState? =
        ((result as? DomainPartResult.Success)?.domainPart as? NeighborhoodDomain)?.name
            ?.takeIf { it.isNotBlank() }
            ?.let { NeighborhoodState(it, nearbyHomes?.homes?.size ?: 0) }
}

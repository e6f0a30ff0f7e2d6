package com.galvedex.android.hdp.homecarousel.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * A carousel of home cards on a details page (nearby homes, for one), each with its saved state.
 */
data class HomeCarouselDomain(val homes: List<HomeCarouselProperty>) : DomainPart {
    data class HomeCarouselProperty(val zpid: Int, val isFavorite: Boolean)
}

package com.galvedex.android.hdp.listingattribution.ui

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import javax.inject.Inject

/**
 * The listing attribution hub's state from the page's [ListingAttributionDomain] part: its "listed
 * by" sections. Null when the part is not loaded, is of another type or names no one.
 */
class ListingAttributionHubStateBuilder @Inject constructor() {
    fun build(domainPartResult: DomainPartResult<DomainPart>): ListingAttributionState? {
        val domain = (domainPartResult as? DomainPartResult.Success)?.domainPart as? ListingAttributionDomain ?: return null
        return domain.listedBy.filter { !it.elements.isNullOrEmpty() }.takeIf { it.isNotEmpty() }
            ?.let { ListingAttributionState(listedBySections = it) }
    }
}

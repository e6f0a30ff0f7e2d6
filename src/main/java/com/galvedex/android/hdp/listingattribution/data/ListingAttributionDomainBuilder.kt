/*
 * Contract for mapping the listing attribution fragment, with its listed-by sections, onto the
 * listing attribution domain part.
 */
package com.galvedex.android.hdp.listingattribution.data

import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment

interface ListingAttributionDomainBuilder {
    fun convertToDomain(hdpListingAttributionFragment: HdpListingAttributionFragment): ListingAttributionDomain
}

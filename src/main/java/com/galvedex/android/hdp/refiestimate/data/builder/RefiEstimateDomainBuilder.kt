/*
 * Declares the builder that turns a home and its fragments into the refi estimate part.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment

interface RefiEstimateDomainBuilder {
    /**
     * Either fragment may be null, yet a RefiEstimateDomain is always returned.
     */
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        country: String?,
        affordabilityEstimateFragment: AffordabilityEstimateFragment?,
        listingSubTypeFragment: ListingSubTypeFragment?,
    ): RefiEstimateDomain
}

/*
 * Assembles the refi estimate part from the home map item's sale status and the two fragments,
 * each fragment passed to its own builder only when present.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import javax.inject.Inject

/**
 * The refi module's part: the home's sale status and listing sub type, and its payment estimate,
 * which Canadian homes don't get.
 */
class RefiEstimateDomainBuilderImpl @Inject constructor(
    private val listingSubTypeDomainBuilder: ListingSubTypeDomainBuilder,
    private val affordabilityEstimateDomainBuilder: AffordabilityEstimateDomainBuilderImpl,
) : RefiEstimateDomainBuilder {
    /**
     * The estimate is dropped only when country equals the raw value of CountryCode.CAN, compared
     * as exact strings, so a null country keeps it; a missing listing sub type fragment, or one
     * with no sub type, leaves listingSubType null.
     */
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        country: String?,
        affordabilityEstimateFragment: AffordabilityEstimateFragment?,
        listingSubTypeFragment: ListingSubTypeFragment?,
    ) = RefiEstimateDomain(
        saleStatus = homeMapItem.saleStatusForHDP,
        listingSubType = listingSubTypeFragment?.let(listingSubTypeDomainBuilder::convertToDomain),
        affordabilityEstimate = affordabilityEstimateFragment
            ?.takeUnless { country == CountryCode.CAN.rawValue }
            ?.let(affordabilityEstimateDomainBuilder::convertToDomain),
    )
}

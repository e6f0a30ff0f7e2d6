package com.galvedex.android.hdp.refiestimate.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

/**
 * The monthly payment estimate of a home for sale: the home's sale status and listing sub type
 * (which decide whether the estimate is shown) and the affordability estimate itself.
 */
data class RefiEstimateDomain(
    val saleStatus: SaleStatus?,
    val listingSubType: HomeInfo.ListingSubType?,
    val affordabilityEstimate: AffordabilityEstimate?,
    val isCanadian: Boolean = false,
) : DomainPart

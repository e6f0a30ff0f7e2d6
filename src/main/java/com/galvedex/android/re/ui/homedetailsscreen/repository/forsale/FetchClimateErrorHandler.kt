/*
 * Turns a failed climate fetch into a property domain by passing the repository's current domain,
 * the home item and the error's exception to the fetcher's domain builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal class FetchClimateErrorHandler(
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher,
    private val item: HomeMapItem,
) {
    /**
     * Lets the domain builder record a climate failure on the current domain.
     */
    suspend operator fun invoke(e: HdpFetchResponse.Error): PropertyDomain {
        return fetcher.forSaleDomainBuilder
            .onClimateQueryFailed(fetcher.hdpRepository.propertyDomain, item, e.exception)
    }
}

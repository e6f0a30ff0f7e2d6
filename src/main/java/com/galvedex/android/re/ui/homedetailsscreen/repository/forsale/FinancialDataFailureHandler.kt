/*
 * Turns a failed financial data fetch into a PropertyDomain by handing it to the fetcher's domain
 * builder, together with the repository's current property domain and the captured home.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

// Lets the domain builder handle a failed financial data query.
internal class FinancialDataFailureHandler(
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher,
    private val item: HomeMapItem,
) {
    /**
     * Only the exception is taken from the error, and whatever domain onFinancialDataQueryFailed
     * returns is passed back unchanged.
     */
    suspend operator fun invoke(e: HdpFetchResponse.Error): PropertyDomain {
        return fetcher.forSaleDomainBuilder.onFinancialDataQueryFailed(
            propertyDomain = fetcher.hdpRepository.propertyDomain,
            homeMapItem = item,
            exception = e.exception,
        )
    }
}

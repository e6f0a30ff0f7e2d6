/*
 * Converts a financial data Apollo response into a PropertyDomain, but only after the shared above
 * the fold fetch has finished. It throws RepositoryFetchException whenever a needed piece is
 * missing. The response's property and refiEstimate are merged into the repository's current
 * property domain through the fetcher's domain builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.Deferred

// Maps a financial data query response into an updated property domain.
internal class FinancialDataResponseMapper(
    private val sharedDataDeferred: Deferred<HdpFetchResponse<PropertyDomain>>,
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher,
    private val item: HomeMapItem,
) {
    suspend operator fun invoke(response: ApolloResponse<out Query.Data>): PropertyDomain {
        // Null data, or data belonging to a different query type, fails here with the same message
        // the later checks use.
        val data = (response.data as? ForSaleHubAndSpokeFinancialDataQuery.Data)
            ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")

        // Only a missing property aborts; refiEstimate may be null and is passed on as is.
        val callforSaleProperty = data.property ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")

        // Wait for above the fold data to be available before combining
        sharedDataDeferred.await()

        // The repository's propertyDomain is read after the await rather than before it. The
        // awaited response value is discarded, though await rethrows if the deferred completed
        // with an exception.
        val updatedDomain = fetcher.forSaleDomainBuilder.convertToDomain(
            propertyDomain = fetcher.hdpRepository.propertyDomain,
            homeMapItem = item,
            property = callforSaleProperty,
            refiEstimate = data.refiEstimate,
        )

        // A null from convertToDomain is treated as a failed fetch.
        return updatedDomain ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
    }
}

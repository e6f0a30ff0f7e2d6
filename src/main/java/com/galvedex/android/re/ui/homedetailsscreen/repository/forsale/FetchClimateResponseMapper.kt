/*
 * Maps a climate query response onto the repository's current property domain through the
 * fetcher's domain builder, and throws RepositoryFetchException when nothing can be mapped.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal class FetchClimateResponseMapper(
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher,
    private val item: HomeMapItem,
) {
    suspend operator fun invoke(response: ApolloResponse<out Query.Data>): PropertyDomain {
        // Missing data, data of another type, a null zgProperty or null odpPropertyModels all fall
        // through to the outer throw.
        return ((response.data as? ClimateDataQuery.Data)?.zgProperty?.odpPropertyModels)?.let {
            // This return leaves invoke directly from inside let, so a null from convertToDomain
            // needs its own throw and never reaches the outer one.
            return fetcher.forSaleDomainBuilder.convertToDomain(fetcher.hdpRepository.propertyDomain, item, it)
                ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
        } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
    }
}

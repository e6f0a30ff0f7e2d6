/*
 * Turns an above-the-fold query response into the property domain by giving the fetcher's domain
 * builder the repository's current domain, the home item, the property fields and the rich media
 * fields.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal class FetchAboveTheFoldResponseMapper(
    private val fetcher: ForSaleHubAndSpokeDetailsFetcher,
    private val item: HomeMapItem,
) {
    /**
     * The trailing ?: covers the whole chain, so data of another type, a null property, or any
     * null result along the chain all end in RepositoryFetchException instead of returning.
     */
    suspend operator fun invoke(response: ApolloResponse<out Query.Data>): PropertyDomain = (response.data as? ForSaleHubAndSpokeHdpQuery.Data)?.let {
        it.property?.let { propertyFields ->
            fetcher.forSaleDomainBuilder.convertToDomain(
                propertyDomain = fetcher.hdpRepository.propertyDomain,
                homeMapItem = item,
                propertyFields = propertyFields,
                richMediaFields = it.richMedia
            )
        }
    } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
}

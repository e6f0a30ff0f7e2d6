/*
 * Loads community details for the home-details screen from a community map id and reports the
 * outcome as an HdpLoadResult. Only CommunityMapItemId ids are handled, and requests by item
 * always fail. fetchWithId sends a CdpQuery keyed by the id's plid through apolloQueryIssuer. It
 * supplies a converter to a domain object and a builder that rebuilds a CommunityMapItem with
 * coordinates. handleResponse then maps the fetch response to success or failure and tracks a page
 * view on success.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.community

import com.apollographql.apollo3.api.Query
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.data.ApolloQueryIssuer
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.analytics.HdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.CommunityDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.community.CommunityMapItem
import com.galvedex.android.ui.base.mappable.community.CommunityMapItemId
import com.galvedex.android.webservices.queries.zggraph.CdpQuery
import kotlinx.coroutines.CoroutineScope

/**
 * The Anvil annotation adds this class to a set of HdpDetailsFetcher bindings in the
 * AnvilHdpComposeViewModelScope.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class CommunityDetailsFetcher(
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val communityDomainBuilder: CommunityDomainBuilder,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
) : HdpDetailsFetcher {
    override suspend fun canFetchWithId(id: MappableItemID) = id is CommunityMapItemId

    /**
     * Always false, so item-based loads are never claimed here, and fetchWithItem returns the
     * no-data failure regardless of its arguments.
     */
    override suspend fun canFetchWithItem(item: MappableItem) = false

    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean,
    ): HdpLoadResult {
        // Repeats the canFetchWithId check so a caller that skips it gets the no-data error rather
        // than a failed cast.
        if (id !is CommunityMapItemId) return HdpLoadResult.Failure(R.string.community_details_error_no_data)

        val plid = id.plid
        // The converter throws RepositoryFetchException when the data is not CdpQuery.Data or
        // ncCommunity is null, so an empty response is reported as a fetch failure. The item
        // builder reads the CommunityDomain part by its default identifier. Only a Success part
        // gives coordinates; Loading, Error or a missing part yields a CommunityMapItem with null
        // lat and lng. Query events are ignored.
        val result =
            apolloQueryIssuer.fetchWithApolloQuery(
                { CdpQuery(plid = plid.toString()) },
                { response ->
                    (response.data as? CdpQuery.Data)?.ncCommunity?.let { communityDomainBuilder.convertToDomain(it) }
                        ?: throw RepositoryFetchException("CDP details fetch resulted in empty response")
                },
                mappableItemBuilder = { domain: PropertyDomain, _: Query.Data? ->
                    val communityDomain =
                        when (
                            val partResult =
                                domain.domainPartResults[CommunityDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
                        ) {
                            is DomainPartResult.Success -> partResult.domainPart as? CommunityDomain
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        }
                    CommunityMapItem(
                        plid = plid,
                        lat = communityDomain?.address?.latitude,
                        lng = communityDomain?.address?.longitude,
                    )
                },
                onQueryEvent = { },
            )

        return handleResponse(result)
    }

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean,
    ): HdpLoadResult.Failure = HdpLoadResult.Failure(R.string.community_details_error_no_data)

    private fun handleResponse(response: HdpFetchResponse<PropertyDomain>): HdpLoadResult {
        return when (response) {
            is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.community_details_error_no_data)
            is HdpFetchResponse.Success -> {
                // The page view is tracked before the photo check, so it is recorded even when the
                // community has no photos.
                hdpAnalyticsUseCase.trackCdpPageView(response.data)
                // Missing photos do not fail the load; an empty photoUrls list gives
                // Success(home_details_error_photos), and any photo gives Success(null).
                val errorMessage =
                    if (response.data.photoUrls.isEmpty()) {
                        R.string.home_details_error_photos
                    } else {
                        null
                    }

                HdpLoadResult.Success(errorMessage)
            }
        }
    }

    companion object
}

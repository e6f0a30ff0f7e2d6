/*
 * Finds homes that can be claimed, either near a map point or at a typed address, and marks which
 * of them should show a claim-home button. The location path runs a nearby property search. The
 * address path first resolves the text to home ids through query understanding, then fetches those
 * homes through a callback-based lookup. Both paths load the user's confirmed or verified claimed
 * homes and pass the results to one mapper that sets the button flag. Every failure or missing
 * payload ends in an empty list, not an exception.
 */
package com.galvedex.android.feature.claimhome.usecase

import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.api.util.getAddressZpids
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType

import kotlinx.coroutines.suspendCancellableCoroutine

class HomesToClaimUseCase(
    private val propertySearchApiController: PropertySearchApiController,
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
    private val zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi,
    private val homeLookupApi: HomeLookupApi
) {
    // Bridges the callback-based home lookup into a suspending call.
    private suspend fun retrievePropertiesAtLocation(response: QueryUnderstandingQuery.Data): ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError?>? {
        // The coroutine stays suspended until onApiCallEnd resumes it. No other code path resumes
        // it.
        return suspendCancellableCoroutine { cont ->
            val homeLookupApiInput = HomeLookupApi.HomeLookupApiInput(
                response.getAddressZpids()?.toTypedArray()
            )
            homeLookupApi.callHomeLookupV3(
                homeLookupApiInput,
                object : HomeLookupApi.IHomeLookupApiV3Callback {
                    override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput) {}
                    override fun onApiCallEnd(
                        input: HomeLookupApi.HomeLookupApiInput,
                        response: ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError?>
                    ) {
                        // The whole response is handed back, including one that carries an error.
                        // The caller decides what to do by checking whether response is null.
                        cont.resumeIfActive(response)
                    }
                })
        }
    }

    suspend fun getClaimableHomesByLocation(
        location: ZGeoPoint,
        filter: HomeSearchFilter
    ): List<HomeMapItem> {
        // Asks for only the first page of up to 10 results, sorted by nearness to location, so at
        // most those homes are considered.
        val searchInput = GetZRectResults2Api.PropertySearchApiInput(
            filter,
            ServerSortOrder.NEARBY,
            null,
            null,
            PageParams(pageSize = 10, pageToReturn = 1),
            0,
            location,
            filter.listingCategoryFilter
        )
        val rects = propertySearchApiController.requestPropertySuspend(searchInput)
        // If the search yields no property container, the result is empty and the claimed-home
        // list is never fetched.
        val result = rects.response?.propertyContainer ?: return listOf()
        val claimHomes = confirmedOrVerifiedClaimedHomeUseCase.getConfirmedOrVerifiedClaimHomeList()

        return mapToClaimableHomeMapItems(result, claimHomes)
    }

    suspend fun getClaimableHomesByAddress(address: String): List<HomeMapItem> {
        val locationResponse = lookUpAddressLocation(address) ?: return listOf()
        // Without resolved ids there is nothing to look up, so the result is empty before any
        // lookup call is made.
        if (locationResponse.getAddressZpids() == null) {
            return listOf()
        }
        // A null lookup result or a null response payload both give an empty list.
        return retrievePropertiesAtLocation(locationResponse)?.let { homeLookupApiV3Response ->
            val result = homeLookupApiV3Response.response ?: return listOf()
            val claimHomes = confirmedOrVerifiedClaimedHomeUseCase.getConfirmedOrVerifiedClaimHomeList()
            mapToClaimableHomeMapItems(result, claimHomes)
        } ?: listOf()
    }

    private fun isConfirmedOrVerifiedClaimed(
        homeMapItem: HomeMapItem,
        claimedHomes: List<ClaimedHomeData>
    ): Boolean {
        // Matches on zpid alone with a linear scan, so each home costs one pass over the claimed
        // list.
        return claimedHomes.any { claimedHome -> claimedHome.zpid == homeMapItem.id.zpid }
    }

    private suspend fun lookUpAddressLocation(address: String): QueryUnderstandingQuery.Data? {
        val includeTypes = mutableListOf(
            SearchAssistanceResultType.ADDRESSES
        )
        // A network failure maps to null. A successful response can still carry null data, and
        // that null is returned as is.
        return when (val response = zgGraphQueryUnderstandingApi.queryUnderstanding(
            QueryUnderstandingApiInput(
                address,
                null
            ),
            includeTypes
        ).execute()) {
            is ZillowApolloResponse.NetworkFailure -> null
            is ZillowApolloResponse.Response -> response.response.data
        }
    }

    /**
     * Items that are not HomeMapItem are dropped. Each kept item is changed in place before the
     * list is built. For example, with claimed zpids [5]: the home with zpid 5 gets false, an
     * unclaimed for-sale home with zpid 7 gets true, and an unclaimed rental gets false.
     */
    private fun mapToClaimableHomeMapItems(
        propertyInfoContainer: PropertyInfoContainer,
        confirmedOrVerifiedClaimedHomes: List<ClaimedHomeData>
    ): List<HomeMapItem> = MappableItemContainerBuilderCompat()
        .setProperties(propertyInfoContainer)
        .build()
        .asSequence()
        .filterIsInstance<HomeMapItem>()
        .onEach { homeMapItem ->
            homeMapItem.homeInfoViewShouldShowClaimHomeButton =
                isConfirmedOrVerifiedClaimed(
                    homeMapItem,
                    confirmedOrVerifiedClaimedHomes
                ).not()
                        && homeMapItem.saleStatus != SaleStatus.RENTAL
        }
        .toList()
}

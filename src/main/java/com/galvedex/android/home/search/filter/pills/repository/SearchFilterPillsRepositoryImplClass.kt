/*
 * Turns a search filter into the named refinements a GetSearchRefinementPills query takes, sends
 * them, and keeps the answered pills in a map from pill state to refinement.
 * refreshActiveFilterPills fills the map, getActiveFilterPills reads it, and resetViewedState
 * rebuilds it with every pill unviewed. A failed query leaves the previous pills in place.
 */
package com.galvedex.android.home.search.filter.pills.repository

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.pills.ui.state.ActiveFilterPillState
import com.galvedex.android.home.search.refinement.input.usecase.GetCreditScoreBucketFilterInput
import com.galvedex.android.home.search.refinement.input.usecase.GetDownPaymentFilterInput
import com.galvedex.android.home.search.refinement.input.usecase.GetFeaturedListingFilterInput
import com.galvedex.android.home.search.refinement.input.usecase.GetInterestRateFilterInput
import com.galvedex.android.home.search.refinement.input.usecase.GetLoanTermFilterInput
import com.galvedex.android.home.search.refinement.input.usecase.GetRentalMonthlyPaymentFilterInput
import com.galvedex.android.home.search.refinement.input.usecase.GetSchoolDistrictFilterInput
import com.galvedex.android.home.search.refinement.input.usecase.GetSchoolFilterInput
import com.galvedex.android.home.search.refinement.input.usecase.GetSoldInLastFilterInput
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.HomeTypeFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxIntFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.NamedSearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceUserIdentity
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementDeviceType

/**
 * Sends the search filter's refinements to ZG Graph's GetSearchRefinementPills and keeps the pills
 * it answers, in its order (apartments and condos merged into one pill).
 */
class SearchFilterPillsRepositoryImpl(
    private val apolloClient: ZillowApolloClient,
) : SearchFilterPillsRepository {

    /**
     * Built once and asked in this order on each refresh; one that returns null adds nothing to
     * the query.
     */
    private val inputs: List<(HomeSearchFilter) -> NamedSearchFilterInput?> = listOf(
        GetCreditScoreBucketFilterInput()::invoke,
        GetDownPaymentFilterInput()::invoke, GetInterestRateFilterInput()::invoke, GetLoanTermFilterInput()::invoke,
        GetFeaturedListingFilterInput()::invoke, GetSchoolDistrictFilterInput()::invoke, GetSchoolFilterInput()::invoke,
        GetSoldInLastFilterInput()::invoke,
    )

    /**
     * Replaced whole and never edited in place, so a map a caller got earlier still holds the old
     * pills after a refresh or reset.
     */
    private var pills = LinkedHashMap<ActiveFilterPillState, GetSearchRefinementPillsQuery.ActiveRefinement>()

    override suspend fun refreshActiveFilterPills(filter: HomeSearchFilter): Boolean {
        val query = GetSearchRefinementPillsQuery(activeFilterState(filter), SearchRefinementDeviceType.ANDROID, SearchAssistanceUserIdentity())
        // A response of another kind, or null anywhere down to activeRefinements, returns false
        // before the kept pills change.
        val refinements = (apolloClient.query(query).execute() as? ZillowApolloResponse.Response)
            ?.response?.data?.guidedSearchGetRefinements?.activeRefinements ?: return false
        val newPills = LinkedHashMap<ActiveFilterPillState, GetSearchRefinementPillsQuery.ActiveRefinement>()
        // Pills are keyed by label, so two refinements with the same label share one entry: the
        // later one replaces the value, but the pill keeps the first one's place in the order.
        refinements.filterNotNull().forEach { newPills[ActiveFilterPillState(labelId = it.label, label = it.label)] = it }
        combineApartmentsAndCondosCoOps(newPills)
        pills = newPills
        return true
    }

    override fun getActiveFilterPills() = pills

    override fun resetViewedState() {
        // mapKeys keeps the order; only viewed changes, so each pill keeps its refinement.
        pills = LinkedHashMap(pills.mapKeys { it.key.copy(viewed = false) })
    }

    /** The filter's refinements; a for-sale search is the default, so only a rentals search names its status. */
    private fun activeFilterState(filter: HomeSearchFilter): List<NamedSearchFilterInput> {
        val state = mutableListOf<NamedSearchFilterInput>()
        // A rentals search sends the rent status and the rental monthly payment input, never the
        // sale price range; otherwise price goes only when a bound is set, e.g. 0..0 sends
        // nothing.
        if (filter.isIncludeOnlyRental) {
            state += NamedSearchFilterInput(listingStatus = Optional.present(ListingStatusFilterInput(Optional.present(ListingStatusType.FOR_RENT))))
            GetRentalMonthlyPaymentFilterInput()(filter)?.let { state += it }
        } else if (filter.priceRange.min > 0 || filter.priceRange.max > 0) {
            state += NamedSearchFilterInput(price = Optional.present(minMax(filter.priceRange.min, filter.priceRange.max)))
        }
        if (filter.minBeds != HomeSearchFilter.NO_MIN_BEDS) {
            // Only the minimum of beds is sent; minMax drops the max of 0.
            state += NamedSearchFilterInput(beds = Optional.present(minMax(filter.minBeds, 0)))
        }
        // When not all home types are included, each type switched on becomes its own input, e.g.
        // single family and townhouse give two entries.
        if (!filter.homeTypeFilter.isIncludeAll(filter.isIncludeOnlyRental, true)) {
            HomeSearchFilter.getFilterHomeTypes(filter.isIncludeOnlyRental).filter { filter.homeTypeFilter.getHomeType(it) }.forEach {
                state += NamedSearchFilterInput(homeType = Optional.present(HomeTypeFilterInput(Optional.present(searchHomeType(it)))))
            }
        }
        // The extra inputs go last, so the query lists status or price, then beds, then home
        // types, then these.
        inputs.mapNotNullTo(state) { it(filter) }
        return state
    }

    /**
     * Bounds of zero or less are left absent, e.g. min 300000 and max 0 give a present min and an
     * absent max.
     */
    private fun minMax(min: Int, max: Int) =
        MinMaxIntFilterInput(max = Optional.presentIfNotNull(max.takeIf { it > 0 }), min = Optional.presentIfNotNull(min.takeIf { it > 0 }))

    /**
     * The when is exhaustive, so a new HomeType won't compile until it gets a branch here; OTHER
     * is sent as UNKNOWN.
     */
    private fun searchHomeType(type: HomeInfo.HomeType): SearchHomeType = when (type) {
        HomeInfo.HomeType.SINGLE_FAMILY -> SearchHomeType.SINGLEFAMILY
        HomeInfo.HomeType.CONDO_COOP -> SearchHomeType.CONDO
        HomeInfo.HomeType.MULTI_FAMILY -> SearchHomeType.MULTIFAMILY
        HomeInfo.HomeType.MANUFACTURED -> SearchHomeType.MANUFACTURED
        HomeInfo.HomeType.LOT_LAND -> SearchHomeType.LAND
        HomeInfo.HomeType.TOWNHOUSE -> SearchHomeType.TOWNHOME
        HomeInfo.HomeType.APARTMENT -> SearchHomeType.APARTMENT
        HomeInfo.HomeType.OTHER -> SearchHomeType.UNKNOWN
    }
}

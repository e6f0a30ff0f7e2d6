package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.webservices.queries.zggraph.type.ListingStatusType
import com.galvedex.android.webservices.queries.zggraph.type.SearchHomeType

/** Clears the sale price range. */
@ContributesMultibinding(AppScope::class)
data object ClearPriceFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(searchFilter: HomeSearchFilter, filter: GetSearchRefinementPillsQuery.Filter) {
        if (filter.onPriceFilter != null) searchFilter.priceRange = IntegerRange()
    }
}

/** Clears the bedroom range. */
@ContributesMultibinding(AppScope::class)
data object ClearBedsFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(searchFilter: HomeSearchFilter, filter: GetSearchRefinementPillsQuery.Filter) {
        if (filter.onBedsFilter != null) {
            searchFilter.minBeds = HomeSearchFilter.NO_MIN_BEDS
            searchFilter.maxBeds = HomeSearchFilter.NO_MAX_BEDS
        }
    }
}

/** Takes the pill's home type out of the search; with none of the offered types left, all are searched again. */
@ContributesMultibinding(AppScope::class)
data object ClearHomeTypeFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(searchFilter: HomeSearchFilter, filter: GetSearchRefinementPillsQuery.Filter) {
        val type = when (filter.onNamedHomeTypeFilter?.homeType?.value ?: return) {
            SearchHomeType.SINGLEFAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
            SearchHomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
            SearchHomeType.MULTIFAMILY -> HomeInfo.HomeType.MULTI_FAMILY
            SearchHomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
            SearchHomeType.LAND -> HomeInfo.HomeType.LOT_LAND
            SearchHomeType.TOWNHOME -> HomeInfo.HomeType.TOWNHOUSE
            SearchHomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
            else -> return
        }
        searchFilter.homeTypeFilter.setHomeType(type, false)
        if (searchFilter.homeTypeFilter.isAllDeselectedInFilter(searchFilter.isIncludeOnlyRental)) {
            searchFilter.homeTypeFilter = HomeTypeFilter()
        }
    }
}

/** A rentals search's pill: removing it searches homes for sale, the default. */
@ContributesMultibinding(AppScope::class)
data object ClearListingStatusFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(searchFilter: HomeSearchFilter, filter: GetSearchRefinementPillsQuery.Filter) {
        if (filter.onNamedListingStatusFilter?.listingStatus?.value == ListingStatusType.FOR_RENT) {
            searchFilter.saleStatusFilter = NewSaleStatusFilter().also { NewSaleStatusFilter.setDefaultSaleStatusFilter(it) }
            searchFilter.monthlyPriceRange = IntegerRange()
        }
    }
}

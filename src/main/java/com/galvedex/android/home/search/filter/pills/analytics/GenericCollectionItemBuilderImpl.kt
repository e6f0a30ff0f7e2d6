/*
 * Turns an active search refinement pill into an analytics GenericCollectionItem. The pill's
 * non-null filters each become a small map of the filter's typename and its value string. The
 * value string comes from the extension function below, which looks at range-like fragments first
 * and then at scalar values. The builder is bound in the app scope, so callers receive it as
 * GenericCollectionItemBuilder.
 */
package com.galvedex.android.home.search.filter.pills.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.refinement.zggraph.GetSearchRefinementPillsQuery
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem
import com.google.gson.Gson

@StabilityInferred(parameters = 1)
@ContributesBinding(AppScope::class)
internal class GenericCollectionItemBuilderImpl : GenericCollectionItemBuilder {
    override fun getItemForActiveRefinement(index: Int, activeRefinement: GetSearchRefinementPillsQuery.ActiveRefinement, type: FilterPillsGenericCollectionItemTypes): GenericCollectionItem {
        // Null filters are dropped before mapping. A refinement with no non-null filters yields an
        // item with an empty collectionItems list.
        val filters = activeRefinement.filters.filterNotNull()
        // Each map has exactly the keys "type" and "value". "type" comes from the filter's
        // __typename.
        val genericCollectionItems = filters.map { filter -> mapOf("type" to filter.__typename, "value" to filter.toGenericCollectionItemValueString()) }
        // The type enum's string becomes the collection type, for example REMOVED gives "removed".
        // The position is stored as text, so index 2 becomes "2" under the "index" key.
        val collectionItem = GenericCollectionItem.Builder()
            .collectionTypeTxt(type.value)
            .collectionTitleTxt(activeRefinement.label)
            .collectionData(mutableMapOf("index" to index.toString()))
            .collectionItems(genericCollectionItems).build()
        return collectionItem
    }
}

/**
 * Returns the value of the first set filter as a string: range-like values are serialized to JSON,
 * scalar values use their string form, and an empty string is returned when nothing is set.
 */
internal fun GetSearchRefinementPillsQuery.Filter.toGenericCollectionItemValueString(): String {
    // A new Gson instance is created on each call.
    val gson = Gson()
    // List order sets priority, because only the first non-null entry is used. If both baths and
    // beds are set, only baths is serialized.
    val allFragments = listOf(
        onBathsFilter?.baths,
        onBedsFilter?.beds,
        onPriceFilter?.price,
        onNamedHOAFeeFilter?.hoaFeePerMonth,
        onDaysOnZillowFilter?.daysOnZillow,
        onSoldInLastFilter?.soldInLast,
        onParkingSpotsFilter?.parkingSpots,
        onLivingAreaSizeFilter?.livingAreaSqft,
        onLotSizeFilter?.lotSizeSqft,
        onYearBuiltFilter?.yearBuilt,
        onRentalMonthlyPaymentFilter?.rentalMonthlyPayment,
        onSaleMonthlyPaymentFilter?.saleMonthlyPayment,
        onNamedCommuteTimeFilter?.commute,
        onDownPaymentFilter?.downPayment?.value
    )

    // These are typed Any? so values of mixed types fit in one list. They are used only when every
    // fragment above is null.
    val allNullableValues = listOf<Any?>(
        onKeywordFilter?.keyword?.value,
        onRentalAvailabilityDateFilter?.rentalAvailabilityDate?.value,
        onNamedPetsAllowedFilter?.petsAllowed?.value,
        onLoanTermFilter?.loanTerm?.value,
        onInterestRateFilter?.interestRate?.value,
        onNamedListingStatusFilter?.listingStatus?.value,
        onNamedHomeTypeFilter?.homeType?.value,
        onNamedBasementStatusFilter?.basementStatus?.value,
        onNamedViewFilter?.view?.value,
        onNamedPropertyStatusFilter?.propStatus?.value,
        onSeniorCommunitiesFilter?.seniorCommunities?.value,
        onSingleStoryOnlyFilter?.singleStoryOnly?.value,
        onIncomeRestrictedFilter?.isIncomeRestricted?.value,
        onInUnitLaundryFilter?.hasInUnitLaundry?.value,
        onOnSiteParkingFilter?.hasOnSiteParking?.value,
        onOpenHouseFilter?.hasOpenHouse?.value,
        onWaterFrontFilter?.isWaterFront?.value,
        onAirConditioningFilter?.hasAirConditioning?.value,
        onPoolFilter?.hasPool?.value,
        onAcceptsRentalApplicationsFilter?.acceptsRentalApplications?.value,
        onGarageFilter?.hasGarage?.value,
        onPriceReducedFilter?.isPriceReduced?.value,
        onRoomForRentFilter?.roomForRent?.value,
        onEntirePlaceFilter?.entirePlace?.value,
        onApprovedVirtualTourFilter?.hasApprovedVirtualTour?.value,
        onNamedCreditScoreBucketFilter?.creditScoreBucket?.value,
        onFeaturedListingFilter?.isFeaturedListing?.value
    )

    // Range-like fragments always win over scalar values. A filter whose only set value is a
    // keyword "pool" returns "pool". A fragment is returned as Gson's JSON form of the whole
    // object, not as its toString().
    return allFragments.filterNotNull().firstOrNull()?.let {
        gson.toJson(it)
    } ?: allNullableValues.filterNotNull().firstOrNull()?.toString() ?: ""
}

package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchFilter

/**
 * Describes a search filter for analytics.
 */
object SearchFilterInfo {

    /**
     * Each analytics parameter name with the filter values it reports; a parameter changed when
     * its values differ between two filters.
     */
    private val filterParams: List<Pair<String, (HomeSearchFilter) -> Any?>> = listOf(
        "min_beds" to { it.minBeds },
        "max_beds" to { it.maxBeds },
        "min_baths" to { it.minBaths },
        "price_range" to { it.priceRange },
        "monthly_price_range" to { it.monthlyPriceRange },
        "monthly_mortgage_price_range" to { it.monthlyMortgagePriceRange },
        "down_payment_amount" to { it.downPaymentAmount },
        "credit_score" to { it.creditScore },
        "loan_term" to { it.loanTerm },
        "interest_rate" to { it.interestRate },
        "sale_status" to { it.saleStatusFilter },
        "listing_type" to { it.listingTypeFilter },
        "home_type" to { it.homeTypeFilter },
        "square_feet_range" to { it.squareFeetRange },
        "lot_size_range" to { it.lotSizeRange },
        "year_built_range" to { it.yearBuiltRange },
        "max_days_on_zillow" to { it.maxDaysOnZillow },
        "move_in_date" to { it.moveInDate },
        "pets_policies" to { it.petsPolicies },
        "keywords" to { it.keywords },
        "max_hoa_fee" to { it.maxHoaFee },
        "open_house" to { it.isShowOnlyOpenHouse },
        "price_cuts" to { it.isShowOnlyPriceCuts },
        "in_unit_laundry" to { it.isShowOnlyInUnitLaundry },
        "application_accepted" to { it.isShowOnlyApplicationAccepted },
        "assigned_parking" to { it.isShowOnlyAssignedParking },
        "income_restricted" to { it.isShowOnlyIncomeRestricted },
        "apartment_community" to { it.isShowOnlyApartmentCommunity },
        "zillow_owned" to { it.isShowOnlyZillowOwned },
        "3d_tours" to { it.isShowOnly3DTours },
        "single_story" to { it.isShowOnlySingleStory },
        "showcase_listings" to { it.isShowOnlyShowcaseListings },
        "basement" to { listOf(it.mustHaveBasement, it.hasFinishedBasement, it.hasPartialBasement, it.hasUnfinishedBasement) },
        "show_schools" to { it.showSchools },
        "school_ids" to { it.schoolIds },
        "region_id" to { it.regionId },
        "clip_region" to { it.clipRegion },
        "commute_location" to { it.commuteLocation },
        "commute_travel_mode" to { it.commuteTravelMode },
        "max_commute_time" to { it.maxCommuteTime },
        "commute_time_of_day" to { it.commuteTimeOfDay },
    )

    /**
     * @return the analytics names of the parameters whose values differ between [newFilter] and
     * [previousFilter], in a fixed order.
     */
    @JvmStatic
    fun getFilterParamsChanged(newFilter: HomeSearchFilter, previousFilter: HomeSearchFilter): List<String> =
        filterParams
            .filter { (_, values) -> values(newFilter) != values(previousFilter) }
            .map { (name, _) -> name }

    /**
     * The search filter block of [filter]: each parameter that holds a value, by its analytics
     * name, and [userInputText], the text searched for. Null without a filter.
     */
    @JvmStatic
    @JvmOverloads
    fun getBlock(filter: HomeSearchFilter?, userInputText: String? = null): SearchFilter? {
        if (filter == null) return null
        val values = filterParams
            .mapNotNull { (name, value) -> value(filter)?.let { name to it.toString() } }
            .toMap()
        return SearchFilter(userInputText, values)
    }
}

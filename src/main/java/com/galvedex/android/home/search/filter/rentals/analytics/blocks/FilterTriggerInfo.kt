/*
 * Lists the rental search-filter interactions that emit clickstream triggers. Every constant uses
 * the same location, type and object ("search_filter", "interaction", "search_filter") and differs
 * only in its trigger source name. getBlock turns a constant into a ClickstreamTrigger, with
 * optional URLs and a location override.
 */
package com.galvedex.android.home.search.filter.rentals.analytics.blocks

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

enum class FilterTriggerInfo(
    private val triggerLocationNm: String,
    private val triggerTypeNm: String,
    private val triggerObjectNm: String,
    private val triggerSourceNm: String,
) {
    EDIT_FILTER_HOME_TYPE_APARTMENTS_CONDO_COOP(
        "search_filter",
        "interaction",
        "search_filter",
        "button_home_type_apartments_condos_coops",
    ),
    EDIT_FILTER_MOVE_IN_DATE(
        "search_filter",
        "interaction",
        "search_filter",
        "button_to_set_move_in_date",
    ),
    EDIT_FILTER_EXCLUDE_NULL_MOVE_IN_DATE(
        "search_filter",
        "interaction",
        "search_filter",
        "button_to_hide_listings_with_no_date_provided",
    ),
    EDIT_FILTER_ACCEPTS_ZILLOW_APPLICATION(
        "search_filter",
        "interaction",
        "search_filter",
        "button_accepts_zillow_applications",
    ),
    /**
     * This is the only source name without the "button_" prefix.
     */
    EDIT_FILTER_ROOM_FOR_RENT(
        "search_filter", "interaction", "search_filter", "room_for_rent",
    ),
    EDIT_FILTER_IN_UNIT_LAUNDRY("search_filter", "interaction", "search_filter", "button_in_unit_laundry"),
    EDIT_FILTER_INCOME_RESTRICTED("search_filter", "interaction", "search_filter", "button_income_restricted"),
    EDIT_FILTER_APARTMENT_COMMUNITY("search_filter", "interaction", "search_filter", "button_apartment_community");

    @JvmOverloads
    fun getBlock(
        triggerReferenceUrl: String? = null,
        referralUrl: String? = null,
        overrideTriggerLocationNm: String? = null,
    ): ClickstreamTrigger = getClickstreamTrigger(
        triggerSourceNm,
        triggerTypeNm,
        triggerLocationNm,
        triggerObjectNm,
        triggerReferenceUrl,
        referralUrl,
        overrideTriggerLocationNm,
    )
}

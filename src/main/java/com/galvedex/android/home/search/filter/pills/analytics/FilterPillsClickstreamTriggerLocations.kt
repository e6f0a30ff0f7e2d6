/*
 * Fixed location names for filter-pill triggers, read through triggerLocationNm.
 */
package com.galvedex.android.home.search.filter.pills.analytics

internal enum class FilterPillsClickstreamTriggerLocations(
    val triggerLocationNm: String
) {
    TL_SEARCH_TAB("search_tab"),
    TL_SEARCH_TAB_AUTOCOMPLETE("search_tab_autocomplete")
}

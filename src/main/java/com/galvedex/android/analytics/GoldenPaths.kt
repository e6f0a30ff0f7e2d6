/*
 * Enumerates named search and application flows, and lets each constant build a reporting name
 * that carries a region count suffix when that count is small enough. The companion constants are
 * shared string keys for extra data.
 */
package com.galvedex.android.analytics

/**
 * This class combines two different categories: Search golden paths and Application golden paths.
 * */
enum class GoldenPaths {
    // Search golden paths
    GOLDEN_PATH_SEARCH_RESULTS_ON_LIST,
    GOLDEN_PATH_SEARCH_RESULTS_ON_MAP,
    GOLDEN_PATH_SEARCH_SUGGESTIONS,
    GOLDEN_PATH_UPDATES_TAB_OPEN,
    GOLDEN_PATH_UPDATES_TAB_OPEN_COMPOSE,
    GOLDEN_PATH_SEARCH_MAP_CARD_ON_MAP,
    GOLDEN_PATH_SEARCH_PAGE_LOAD,
    GOLDEN_PATH_FILTERED_SEARCH_RESULTS_MAP,
    GOLDEN_PATH_FILTERED_SEARCH_RESULTS_LIST,
    GOLDEN_PATH_COMPOSE_FILTERS_PAGE_LOAD,
    GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME,
    GOLDEN_PATH_RECENT_SEARCH_RESULTS_ON_LIST,
    GOLDEN_PATH_RECENT_SEARCH_RESULTS_ON_MAP,

    // Application golden paths
    GOLDEN_PATH_APP_LAUNCH_INITIAL_SEARCH,
    GOLDEN_PATH_AUTOCOMPLETE,
    GOLDEN_PATH_AUTOCOMPLETE_COMPOSE;

    companion object {
        const val CUSTOM_DATA_KEY_IS_MULTI_REGION = "is_multi_region"
        const val CUSTOM_DATA_KEY_MULTI_REGION_COUNT = "multi_region_count"
        const val CUSTOM_DATA_KEY_SHOW_COMPOSE_MAP = "show_compose_map"
        const val CUSTOM_DATA_KEY_AC_CHARACTER_COUNT = "ac_character_count"
    }

    /**
     * For example, GOLDEN_PATH_AUTOCOMPLETE with 3 returns GOLDEN_PATH_AUTOCOMPLETE_MR_3.
     */
    fun getMultiRegionName(numOfRegions: Int?): String {
        val multiRegionSupportMaxCount = (1..5)
        // The range is inclusive, so 1 and 5 both get the suffix, while null, zero, negative
        // counts and counts above 5 fall back to the bare name.
        return if (numOfRegions != null && numOfRegions in multiRegionSupportMaxCount) {
            "${name}_MR_$numOfRegions"
        } else {
            this.name
        }
    }
}

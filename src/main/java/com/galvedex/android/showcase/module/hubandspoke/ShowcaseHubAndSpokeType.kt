package com.galvedex.android.showcase.module.hubandspoke

/**
 * The modules that can be placed in the showcase hub and spoke layout.
 */
enum class ShowcaseHubAndSpokeType {
    /**
     * Adding, removing or reordering entries changes ordinal values and the default order of
     * values().
     */
    ZHL_BANNER,
    MEDIA_HUB,
    QUICK_VIEW,
    DESCRIPTION,
    METRICS,
    OPEN_HOUSES,
    COMMUNITY_INFO,
    AFFORDABILITY,
    MARKET_VALUE,
    HISTORY,
    CLIMATE_DATA,
    TRAVEL_TIMES,
    NEIGHBORHOOD,
    ATTRIBUTION
}

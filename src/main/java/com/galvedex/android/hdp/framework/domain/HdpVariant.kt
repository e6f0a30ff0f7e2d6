package com.galvedex.android.hdp.framework.domain

/**
 * An enum representing the different supported HDP variants.
 */
enum class HdpVariant {
    ForSaleHDP,
    ForSaleHubAndSpokeHDP,
    ForRentHDP,
    OffMarketHDP,
    OffMarketHubAndSpokeHDP,
    CommunityDetailsPage,
    ForSaleShowcaseHDP,
    ForRentBDP,
    /**
     * Fallback for pages that match none of the named variants.
     */
    Other
}

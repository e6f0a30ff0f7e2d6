package com.galvedex.android.off.market.hdp.impl.compose.homevalue.state

/**
 * Web view URLs for Home Value details
 */
data class HomeValueWebviewUrlState(
    /**
     * URL to claim a property
     */
    val claimPropertyUrl: String = "",
    /**
     * Zestimate details URL
     */
    val zestimateUrl: String = "",
    /**
     * Zestimate accuracy detail URL
     */
    val zestimateAccUrl: String = "",
    /**
     * Update home facts URL
     */
    val updateHomeFactsUrl: String = "",
)

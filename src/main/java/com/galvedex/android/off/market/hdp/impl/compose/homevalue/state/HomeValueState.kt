package com.galvedex.android.off.market.hdp.impl.compose.homevalue.state

/**
 * Home Value presentation state data structure
 */
data class HomeValueState(
    /**
     * Available Zestimate for the subject property.
     */
    val zestimateState: ZestimateState,
    /**
     * Home value data change (30-day) to be displayed
     */
    val zestimate30DayChangeState: Zestimate30DayChangeState,
    /**
     * Home value range low and high values
     */
    val zestimateRangeState: ZestimateRangeState,
    /**
     * Zestimate per square foot to be displayed
     */
    val zestimatePerSqft: Int? = null,
    /**
     * Whether home facts are missing for the property.
     */
    val hasMissingFacts: Boolean? = null,
    /**
     * Web view URLs for the home value section
     */
    val webviewUrlState: HomeValueWebviewUrlState,
    /**
     * Home Value presentation component loading state
     */
    val isLoading: Boolean = false,
)

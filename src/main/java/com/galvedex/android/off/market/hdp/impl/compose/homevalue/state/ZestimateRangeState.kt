package com.galvedex.android.off.market.hdp.impl.compose.homevalue.state

/**
 * Home value range low and high values
 */
data class ZestimateRangeState(
    val zestimateRangeLow: Int? = null,
    val zestimateRangeHigh: Int? = null
)

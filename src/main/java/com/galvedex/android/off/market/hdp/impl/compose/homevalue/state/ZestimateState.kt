package com.galvedex.android.off.market.hdp.impl.compose.homevalue.state

/**
 * Zestimate detail data structure
 */
data class ZestimateState(
    val zestimate: Int? = null,
    val isIdxProperty: Boolean,
    private val zpid: Int? = null
)

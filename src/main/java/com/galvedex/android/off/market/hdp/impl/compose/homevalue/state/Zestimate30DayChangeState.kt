package com.galvedex.android.off.market.hdp.impl.compose.homevalue.state

/**
 * Home value data change (30-day) to be displayed
 */
data class Zestimate30DayChangeState(
    val zestimate30DayChange: Int? = null,
    val zestimate30DayChangePercentage: Double? = null
)

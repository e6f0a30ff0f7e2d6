package com.galvedex.android.hdp.framework.ui.datachip.state

/** The price line of the data chip and the unit facts beside it; either may be absent. */
data class PriceAndUnitState(
    val priceInfo: PriceInfoState? = null,
    val unitInfo: UnitInfoState? = null,
)

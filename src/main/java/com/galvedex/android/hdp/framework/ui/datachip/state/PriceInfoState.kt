package com.galvedex.android.hdp.framework.ui.datachip.state

import com.galvedex.android.hdp.framework.ui.TextState

/** The price of the data chip; [estimatePriceLabel] (e.g. "Est.") is written before an estimated price. */
data class PriceInfoState(
    val price: TextState,
    val estimatePriceLabel: String? = null,
)

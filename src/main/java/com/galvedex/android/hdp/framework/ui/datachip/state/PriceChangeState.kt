package com.galvedex.android.hdp.framework.ui.datachip.state

import com.galvedex.android.hdp.framework.ui.TextState

/** The latest price change of a listing, e.g. "Price cut:" and "$10K". */
sealed class PriceChangeState {
    abstract val priceChangePrefix: String
    abstract val priceChange: TextState

    /** The price went down. */
    data class PriceCut(
        override val priceChangePrefix: String,
        override val priceChange: TextState,
    ) : PriceChangeState()

    /** The price went up, or changed without a direction. */
    data class PriceChangeOrIncrease(
        override val priceChangePrefix: String,
        override val priceChange: TextState,
    ) : PriceChangeState()
}

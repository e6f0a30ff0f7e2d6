package com.galvedex.android.hdp.framework.ui.datachip.state

/**
 * The sale status line of the data chip and the facts after it; [adjustForLongText] switches to
 * the smaller text style.
 */
data class SaleStatusAndMoreState(
    val saleStatusState: SaleStatusState? = null,
    val additionalFactsState: AdditionalFactsState? = null,
    val adjustForLongText: Boolean = false,
)

package com.galvedex.android.hdp.framework.ui.datachip.state

/** The price change and the address of the data chip, shown together; either may be absent. */
data class PriceChangeAndAddressState(
    val priceChange: PriceChangeState? = null,
    val addressState: AddressState? = null,
)

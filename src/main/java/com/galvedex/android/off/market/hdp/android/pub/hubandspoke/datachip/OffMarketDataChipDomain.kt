package com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.responsive.domain.FormattedData

/** The off-market data chip of the hub-and-spoke page: the price shown (sale price, Zestimate or tax assessment) and the address. */
data class OffMarketDataChipDomain(
    val price: FormattedData? = null,
    val fullStreetAddress: AddressInfo? = null,
) : DomainPart

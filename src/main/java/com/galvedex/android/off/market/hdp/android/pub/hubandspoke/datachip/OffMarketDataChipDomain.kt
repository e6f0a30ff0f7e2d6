package com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.datachip.domain.PriceChangeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData

/**
 * The off-market data chip of the hub-and-spoke page: the price shown (sale price, Zestimate or tax assessment), the
 * price change, beds / baths / size / Zestimate facts, home type, lot, address lines and sale date.
 */
data class OffMarketDataChipDomain(
    val price: FormattedData? = null,
    val priceChangeInfo: PriceChangeInfo? = null,
    val bedSection: FormattedData? = null,
    val bathSection: FormattedData? = null,
    val sqftSection: FormattedData? = null,
    val zestimateSection: FormattedData? = null,
    val homeTypeName: HomeInfo.HomeType? = null,
    val lotAreaValue: Double? = null,
    val lotAreaUnits: String? = null,
    val fullStreetAddress: AddressInfo? = null,
    val tourSchedulerIcons: List<ResponsiveData>? = null,
    val isZillowOwned: Boolean = false,
    val newConstructionType: HomeInfo.NewConstructionType? = null,
    val soldValues: String? = null,
) : DomainPart

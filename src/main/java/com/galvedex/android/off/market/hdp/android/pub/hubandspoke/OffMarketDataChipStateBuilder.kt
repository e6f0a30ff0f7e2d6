/*
 * Builds one DataChipState from the off-market chip domain and the page's property domain.
 * DefaultDataChipStateBuilder supplies the units, address, map image and owned flag. The price
 * block comes only from the chip domain, while the units and the owned flag come from the property
 * domain. isFullScreen only decides whether a map image is made.
 */
package com.galvedex.android.off.market.hdp.android.pub.hubandspoke

import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceChangeAndAddressState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketDataChipDomain
import javax.inject.Inject

/**
 * The hub-and-spoke page's off-market data chip: the chip's price with its label, the home's beds,
 * baths and size, the address, and the small map unless the chip fills the screen.
 */
class OffMarketDataChipStateBuilder @Inject constructor(private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder) {
    /**
     * priceInfo is null unless price, its priceValue and that value's fullTitle are all present.
     * For example, a price whose priceValue is null gives a PriceAndUnitState with units but no
     * price.
     */
    fun create(propertyDomainData: PropertyDomain, dataChipDomain: OffMarketDataChipDomain, isFullScreen: Boolean): DataChipState =
        DataChipState(
            priceAndUnitState = PriceAndUnitState(
                priceInfo = dataChipDomain.price?.priceValue?.fullTitle?.let {
                    // price is a val of the data class, so it is known to be non-null inside let.
                    // A missing priceType only leaves the label null.
                    PriceInfoState(price = TextState(it), estimatePriceLabel = dataChipDomain.price.priceType?.fullTitle)
                },
                unitInfo = defaultDataChipStateBuilder.createUnitInfoState(propertyDomainData.getDomainPart<HomeDomain>())
            ),
            priceChangeAndAddressState = PriceChangeAndAddressState(
                addressState = defaultDataChipStateBuilder.createAddressState(null, dataChipDomain.fullStreetAddress)
            ),
            mapImageState = if (isFullScreen) null else defaultDataChipStateBuilder.createMapImageState(dataChipDomain.fullStreetAddress),
            isZillowOwned = defaultDataChipStateBuilder.isZillowOwned(propertyDomainData)
        )
}
